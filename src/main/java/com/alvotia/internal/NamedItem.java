/*
 * Base type holding a name and a zero default constant; a lazy value is created when the class
 * loads.
 */
package com.alvotia.internal;

import kotlin.LazyKt;

public abstract class NamedItem {
    public static final int DEFAULT_VALUE = 0;
    public final String name;

    public NamedItem(String name) {
        this.name = name;
    }

    static {
        LazyKt.lazy(ConstantsInitializer.instance);
    }
}
