/*
 * Named field spec whose apply overwrites the builder's fieldValue with its own FieldValue.
 * getValue returns that same FieldValue as an Object.
 */
package com.alvotia.internal;

public final class FieldBinding implements FieldSpec {
    public final String name;
    public final FieldValue value;

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void apply(final EntryTarget builder) {
        builder.fieldValue = this.value;
    }

    public FieldBinding(final String name, final FieldValue value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
