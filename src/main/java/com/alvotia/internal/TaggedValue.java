/*
 * Pairs a name with a BooleanPair2 value behind the Pid interface, and through applyTo copies that
 * value into a builder's data field.
 */
package com.alvotia.internal;

public final class TaggedValue implements Pid {
    public final String name;
    public final BooleanPair2 value;

    @Override // com.alvotia.internal.Pid
    public final String getName() {
        return this.name;
    }

    @Override // com.alvotia.internal.Pid
    public final Object getValue() {
        return this.value;
    }

    @Override // com.alvotia.internal.Pid
    public final void applyTo(EntryTarget builder) {
        // Overwrites any data the builder already holds.
        builder.data = this.value;
    }

    public TaggedValue(String str, BooleanPair2 booleanPair2) {
        this.name = str;
        this.value = booleanPair2;
    }
}
