/*
 * Singleton name-value pair whose name and value both come from lazy strings in LazyServices.
 */
package com.alvotia.internal;

public final class DefaultSettingsA extends NamedValue2 {
    public static final DefaultSettingsA INSTANCE = new DefaultSettingsA();

    public DefaultSettingsA() {
        super((String) LazyServices.settingName.getValue(), (String) LazyServices.settingValue.getValue());
    }
}
