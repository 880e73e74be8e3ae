/*
 * Shared singleton of CodeBase, constructed with the value 4 and adding nothing else.
 */
package com.alvotia.internal;

public final class FourIntervalPolicy extends CodeBase {
    public static final FourIntervalPolicy INSTANCE;

    static {
        INSTANCE = new FourIntervalPolicy();
    }

    public FourIntervalPolicy() {
        super(4);
    }
}
