package com.alvotia.internal;

public final class NamedPayload3 implements PayloadEntry {
    public final String key;
    public final LongPair2 value;

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final void applyTo(RecordBuilder recordBuilder) {
        recordBuilder.value = this.value;
    }

    public NamedPayload3(String str, LongPair2 longPair) {
        this.key = str;
        this.value = longPair;
    }
}
