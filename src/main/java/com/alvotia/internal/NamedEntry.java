/*
 * Base type that stores a name; its static block creates a lazy value when the class loads.
 */
package com.alvotia.internal;

import kotlin.LazyKt;

public abstract class NamedEntry {
    public final String name;

    static {
        LazyKt.lazy(ManifestFactory.instance);
    }

    public NamedEntry(String name) {
        this.name = name;
    }
}
