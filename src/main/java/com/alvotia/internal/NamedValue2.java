package com.alvotia.internal;

import coroutineUtils.LazyKt;
import coroutineUtils.LazyValue;

public abstract class NamedValue2 {

    public final String name;
    public final String value;

    public static final LazyValue checkerList = LazyKt.lazy(CheckerList.INSTANCE);

    public NamedValue2(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
