package com.alvotia.internal;

public final class RawProfileField implements ReportField {
    public final String name;
    public final RawProfile profile;

    @Override
    public final void applyTo(EntryTarget output) {
        output.rawProfile = profile;
    }

    @Override
    public final String getName() {
        return name;
    }

    public RawProfileField(String name, RawProfile profile) {
        this.name = name;
        this.profile = profile;
    }

    @Override
    public final Object getValue() {
        return profile;
    }
}
