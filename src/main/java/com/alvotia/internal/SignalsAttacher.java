/*
 * RecordField that pairs a name with a SignalBundle and, when applied, stores that bundle in the
 * builder's signals field.
 */
package com.alvotia.internal;

public final class SignalsAttacher implements RecordField {

    public final String name;
    public final SignalBundle signals;

    public SignalsAttacher(String name, SignalBundle signals) {
        this.name = name;
        this.signals = signals;
    }

    @Override
    public final Object getSignals() {
        return signals;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void applyTo(RecordBuilder target) {
        // Replaces any signals the builder already had.
        target.signals = signals;
    }
}
