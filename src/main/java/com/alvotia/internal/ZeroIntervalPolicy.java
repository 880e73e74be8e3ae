/*
 * Shared singleton of IntBase, constructed with the value 0 and adding nothing else.
 */
package com.alvotia.internal;

public final class ZeroIntervalPolicy extends IntBase {

    public static final ZeroIntervalPolicy INSTANCE;

    static {
        INSTANCE = new ZeroIntervalPolicy();
    }

    public ZeroIntervalPolicy() {
        super(0);
    }

}
