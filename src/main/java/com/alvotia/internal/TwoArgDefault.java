package com.alvotia.internal;

public final class TwoArgDefault extends IntBase {
    public static final TwoArgDefault instance = new TwoArgDefault();

    public TwoArgDefault() { super(2); }
}
