/*
 * Pairs a name with an SdkMetadata value. applyTo stores that same value in the builder's
 * sdkMetadata field, and getValue returns it, so both expose one object.
 */
package com.alvotia.internal;

public final class NamedHuEntry implements Pid {

    public final String name;
    public final SdkMetadata value;

    @Override
    public final void applyTo(EntryTarget builder) {
        builder.sdkMetadata = value;
    }

    @Override
    public final String getName() {
        return name;
    }

    public NamedHuEntry(String name, SdkMetadata value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }

}
