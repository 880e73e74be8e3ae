package com.alvotia.internal;

public final class ZeroDefault extends BaseState {
    public static final ZeroDefault instance;

    static {
        instance = new ZeroDefault();
    }

    public ZeroDefault() { super(0); }
}
