/*
 * Abstract base that stores an immutable index. Its static block sets DEFAULT_INDEX to 0 and
 * builds a lazy over DefaultEventHandlerList without keeping it or evaluating it.
 */
package com.alvotia.internal;

import kotlin.LazyKt;

public abstract class IndexedValue {

    public final int index;

    public static final int DEFAULT_INDEX;

    public IndexedValue(int index) {
        this.index = index;
    }

    static {
        DEFAULT_INDEX = 0;
        LazyKt.lazy(DefaultEventHandlerList.INSTANCE);
    }
}
