package com.alvotia.internal;

public final class ValueBinding implements EntryBinding {
    public final String name;
    public final DeviceStateSnapshot value;

    public ValueBinding(String s, DeviceStateSnapshot deviceStateSnapshot) { this.name = s; this.value = deviceStateSnapshot; }

    @Override
    public final String getName() { return this.name; }

    @Override
    public final void apply(EntryTarget target) { target.deviceStateSnapshot = this.value; }

    @Override
    public final Object getValue() { return this.value; }
}
