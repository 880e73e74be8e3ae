package com.alvotia.internal;

/**
 * Attribute carrying a BooleanPair. apply overwrites the target's booleanPair, so the last applied
 * attribute wins.
 */
public final class BooleanPairAttribute implements Attribute {
    public final String key;
    public final BooleanPair value;

    @Override
    public final void apply(EntryTarget entryTarget) {
        entryTarget.booleanPair = this.value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    public BooleanPairAttribute(String key, BooleanPair booleanPair) {
        this.key = key;
        this.value = booleanPair;
    }

    @Override
    public final String getKey() {
        return this.key;
    }
}
