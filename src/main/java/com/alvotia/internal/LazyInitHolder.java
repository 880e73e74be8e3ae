package com.alvotia.internal;

import kotlin.LazyKt;

public abstract class LazyInitHolder {
    static {
        LazyKt.lazy(ProviderListSupplier.INSTANCE);
    }
}
