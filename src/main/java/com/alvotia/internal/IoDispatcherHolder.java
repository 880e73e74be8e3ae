/*
 * Shared singleton IndexedValue whose superclass constructor receives 2.
 */
package com.alvotia.internal;

public final class IoDispatcherHolder extends IndexedValue {

    public static final IoDispatcherHolder INSTANCE = new IoDispatcherHolder();

    public IoDispatcherHolder() {
        super(2);
    }
}
