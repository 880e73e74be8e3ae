/*
 * Singleton ResourceType labelled "WaitingPerformingGc", shared through INSTANCE.
 */
package com.alvotia.internal;

public final class WaitingPerformingGc extends ResourceType {
    public static final WaitingPerformingGc INSTANCE = new WaitingPerformingGc();

    public WaitingPerformingGc() {
        super("WaitingPerformingGc");
    }
}
