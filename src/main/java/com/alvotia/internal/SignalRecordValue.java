package com.alvotia.internal;

public final class SignalRecordValue implements RecordField {

    public final String name;

    public final SignalRecord value;

    public SignalRecordValue(String name, SignalRecord value) {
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
        builder.signalRecord = this.value;
    }
}
