/*
 * Base type that stores a component name given at construction.
 */
package com.alvotia.internal;

import kotlin.LazyKt;

public abstract class NamedComponent
{
    public final String name;

    static
    {
        LazyKt.lazy(DefaultProviderList.INSTANCE);
    }

    public NamedComponent(String name)
    {
        this.name = name;
    }
}
