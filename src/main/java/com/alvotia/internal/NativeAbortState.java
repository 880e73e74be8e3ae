/*
 * Singleton ResourceType whose superclass constructor receives the name NativeForAbort.
 */
package com.alvotia.internal;

public final class NativeAbortState extends ResourceType {

    public static final NativeAbortState INSTANCE = new NativeAbortState();

    public NativeAbortState() {
        super("NativeForAbort");
    }
}
