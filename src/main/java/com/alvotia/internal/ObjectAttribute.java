/*
 * Named attribute that holds one AttributeValue. apply writes that value into the builder's
 * attribute field, replacing whatever was there, and getValue returns the same object.
 */
package com.alvotia.internal;

public final class ObjectAttribute implements RecordAttribute {

    public final String name;

    public final AttributeValue value;

    public ObjectAttribute(String name, AttributeValue value) {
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
    public final void apply(RecordBuilder builder) {
        builder.attribute = this.value;
    }
}
