/*
 * Singleton ResourceType labelled "WaitingForLockInflation", shared through INSTANCE.
 */
package com.alvotia.internal;

public final class WaitingForLockInflation extends ResourceType {
    public static final WaitingForLockInflation INSTANCE = new WaitingForLockInflation();

    public WaitingForLockInflation() {
        super("WaitingForLockInflation");
    }
}
