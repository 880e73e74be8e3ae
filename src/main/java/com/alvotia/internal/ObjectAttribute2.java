/*
 * Attribute that pairs a name with a DeviceFingerprintRecord. applyTo writes the record into
 * RecordBuilder.attribute and overwrites any earlier one, so when several are applied the last
 * wins. getValue returns the same record object.
 */
package com.alvotia.internal;

public final class ObjectAttribute2 implements Attribute {
    public final String name;
    public final DeviceFingerprintRecord attribute;

    public ObjectAttribute2(String name, DeviceFingerprintRecord attribute) {
        this.name = name;
        this.attribute = attribute;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void applyTo(RecordBuilder builder) {
        builder.attribute = this.attribute;
    }

    @Override
    public final Object getValue() {
        return this.attribute;
    }
}
