/*
 * Base for state types that each carry one integer fixed at construction.
 */
package com.alvotia.internal;

import kotlin.LazyKt;

public abstract class BaseState {
    public final int value;

    static {
        LazyKt.lazy(BaseStateIdInitializer.INSTANCE);
    }

    public BaseState(int i) {
        this.value = i;
    }
}
