/*
 * Pairs a name with a BatchPayload. applyTo writes the payload into the builder's
 * experimentalBatchPayload field, and getValue returns the same object, so both views stay in
 * step.
 */
package com.alvotia.internal;

public final class NamedPayload2 implements Pid {

    public final String name;
    public final BatchPayload payload;

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void applyTo(EntryTarget builder) {
        builder.experimentalBatchPayload = payload;
    }

    public NamedPayload2(String name, BatchPayload payload) {
        this.name = name;
        this.payload = payload;
    }

    @Override
    public final Object getValue() {
        return payload;
    }
}
