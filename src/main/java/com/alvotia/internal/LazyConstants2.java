package com.alvotia.internal;

import kotlin.LazyKt;

public abstract class LazyConstants2 {

    public static final int VALUE;

    static {
        VALUE = 0;
        LazyKt.lazy(LazyInit.INSTANCE);
    }
}
