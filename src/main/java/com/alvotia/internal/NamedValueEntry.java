/*
 * Pairs a name with a SignalBundle. applyTo writes it into the builder's remotePayload field, and
 * getValue returns that same object, so reads and applied values always match.
 */
package com.alvotia.internal;

public final class NamedValueEntry implements Pid {

    public final String name;
    public final SignalBundle value;

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void applyTo(EntryTarget builder) {
        builder.remotePayload = value;
    }

    public NamedValueEntry(String name, SignalBundle value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }

}
