/*
 * Builds a lazy wrapper around WarmupTask during static initialization of the class.
 */
package com.alvotia.internal;

import kotlin.LazyKt;

public abstract class AuthState {

    static {
        LazyKt.lazy(WarmupTask.INSTANCE);
    }
}
