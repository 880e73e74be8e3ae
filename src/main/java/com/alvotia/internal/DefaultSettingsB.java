/*
 * Singleton name-value pair whose name comes from a LazyServices lazy string and whose value is an
 * empty literal.
 */
package com.alvotia.internal;

public final class DefaultSettingsB extends NamedValue2 {
    public static final DefaultSettingsB INSTANCE = new DefaultSettingsB();

    public DefaultSettingsB() {
        super((String) LazyServices.fallbackName.getValue(), "");
    }
}
