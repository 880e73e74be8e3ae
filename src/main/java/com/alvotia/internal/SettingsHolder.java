package com.alvotia.internal;

public final class SettingsHolder extends NamedTypeBase {
    public static final SettingsHolder INSTANCE = new SettingsHolder();

    public SettingsHolder() {
        super((String) LazyServices.settingsName.getValue());
    }
}
