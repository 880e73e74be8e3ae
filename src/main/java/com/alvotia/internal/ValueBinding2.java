/*
 * Binds a name to a result payload; applyTo stores that payload in the target's payload field,
 * replacing whatever was there.
 */
package com.alvotia.internal;

public final class ValueBinding2 implements EntryBinding {
    public final String name;
    public final ResultPayload value;

    public ValueBinding2(String name, ResultPayload value) {
        this.name = name;
        this.value = value;
    }

    @Override // com.alvotia.internal.EntryBinding
    public final Object getValue() {
        return this.value;
    }

    @Override // com.alvotia.internal.EntryBinding
    public final String getName() {
        return this.name;
    }

    @Override // com.alvotia.internal.EntryBinding
    public final void applyTo(EntryTarget target) {
        target.payload = this.value;
    }
}
