/*
 * Holds a Kotlin lazy value that LazyFactories.CREATE builds once, on first access.
 */
package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHolder {

    public static final Lazy lazyInstance = LazyKt.lazy(LazyFactories.CREATE);
}
