/*
 * Builds a lazy wrapper around WarmupTaskTwo during static initialization.
 */
package com.alvotia.internal;

import kotlin.LazyKt;

public abstract class LazyWarmupTwo {

    static {
        LazyKt.lazy(WarmupTaskTwo.INSTANCE);
    }
}
