package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Base type holding an integer code.
 */
public abstract class CodeBase {
    public static final Lazy lazyDefault = LazyKt.lazy(ProviderList.INSTANCE);
    public final int code;

    public CodeBase(int code) {
        this.code = code;
    }
}
