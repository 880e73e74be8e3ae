/*
 * Abstract base holding an immutable name and value. Its static checkerList wraps
 * CheckerList.INSTANCE lazily, is shared by every subclass, and is evaluated only on the first
 * getValue.
 */
package com.alvotia.internal;

import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class NamedValue2 {

    public final String name;
    public final String value;

    public static final Lazy checkerList = LazyKt.lazy(CheckerList.INSTANCE);

    public NamedValue2(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
