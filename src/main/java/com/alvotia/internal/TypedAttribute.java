/*
 * Attribute that carries a named DeviceProfile. applyTo stores the profile in
 * RecordBuilder.profile, replacing whatever was there, and getValue returns the same profile.
 */
package com.alvotia.internal;

public final class TypedAttribute implements Attribute {
    public final String name;
    public final DeviceProfile value;

    public TypedAttribute(String name, DeviceProfile value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final void applyTo(RecordBuilder builder) {
        builder.profile = this.value;
    }
}
