/*
 * Exposes one static key string, resolved from LazyServices.lazy112 when the class initializes.
 */
package com.alvotia.internal;

public final class FieldKeys {

    public static final String key = (String) LazyServices.lazy112.getValue();
}
