package com.alvotia.internal;

public final class ConfigHolder {
    public final PackageInspector settings;

    public ConfigHolder(PackageInspector packageInspector, ClockUtil clockUtil) { this.settings = packageInspector; }
}
