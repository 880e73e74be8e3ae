/*
 * Tagged Pid that carries an OptionalStringPair. When applied, it copies the pair's first and
 * second entries into the builder's firstValue and secondValue, overwriting what the builder held.
 * getValue returns the pair itself.
 */
package com.alvotia.internal;

public final class NamedSettingsBinding implements Pid {
    public final String tag;
    public final OptionalStringPair settings;

    @Override
    public final String getTag() {
        return this.tag;
    }

    @Override
    public final void apply(RecordBuilder builder) {
        OptionalStringPair optionalStringPair = this.settings;
        builder.firstValue = optionalStringPair.first;
        builder.secondValue = optionalStringPair.second;
    }

    public NamedSettingsBinding(String tag, OptionalStringPair optionalStringPair) {
        this.tag = tag;
        this.settings = optionalStringPair;
    }

    @Override
    public final Object getValue() {
        return this.settings;
    }
}
