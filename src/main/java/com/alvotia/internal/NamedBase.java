package com.alvotia.internal;

import kotlin.LazyKt;

public abstract class NamedBase {
    public final String label;

    static {
        // The created lazy value is not kept.
        LazyKt.lazy(DefaultSignalList.INSTANCE);
    }

    public NamedBase(String label) {
        this.label = label;
    }
}
