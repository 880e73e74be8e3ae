package com.alvotia.internal;

public final class SignalSummaryValue implements RecordField {

    public final String name;

    public final SignalSummary value;

    public SignalSummaryValue(String name, SignalSummary value) {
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
        builder.signalSummary = this.value;
    }
}
