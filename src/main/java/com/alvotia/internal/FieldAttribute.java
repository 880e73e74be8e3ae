package com.alvotia.internal;

/**
 * Attribute carrying a FieldValue. apply overwrites entryTarget.fieldValue, so the last applied
 * attribute wins.
 */
public final class FieldAttribute implements Attribute {
    public final String key;
    public final FieldValue value;

    @Override
    public final void apply(EntryTarget entryTarget) {
        entryTarget.fieldValue = this.value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    public FieldAttribute(String key, FieldValue fieldValue) {
        this.key = key;
        this.value = fieldValue;
    }

    @Override
    public final String getKey() {
        return this.key;
    }
}
