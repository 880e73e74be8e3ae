package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class NamedComponent2 {
    /**
     * Built once on first access. Kotlin's default lazy mode synchronizes initialisation across
     * threads.
     */
    public static final Lazy lazyDefault = LazyKt.lazy(DefaultNameSupplier.INSTANCE);
    public final String name;

    public NamedComponent2(String name) {
        this.name = name;
    }
}
