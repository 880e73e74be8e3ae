/*
 * Exposes one key string, taken from a lazy value when the class loads.
 */
package com.alvotia.internal;

public abstract class ConfigKeys3 {
    public static final String KEY = (String) LazyServices.configKeyLazy.getValue();
}
