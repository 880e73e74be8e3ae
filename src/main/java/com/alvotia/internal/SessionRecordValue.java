package com.alvotia.internal;

public final class SessionRecordValue implements RecordField {

    public final String name;

    public final SessionRecord2 value;

    public SessionRecordValue(String name, SessionRecord2 value) {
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
        builder.sessionRecord = this.value;
    }
}
