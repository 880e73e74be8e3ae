/*
 * Singleton ResourceType labelled "WaitingForMethodTracingStart", shared through its INSTANCE
 * field.
 */
package com.alvotia.internal;

public final class WaitingForMethodTracingStart extends ResourceType {
    public static final WaitingForMethodTracingStart INSTANCE = new WaitingForMethodTracingStart();

    public WaitingForMethodTracingStart() {
        super("WaitingForMethodTracingStart");
    }
}
