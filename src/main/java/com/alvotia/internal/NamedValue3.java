/*
 * Pairs a string key with a TimedRecord; apply stores that record in the collector's timedRecord
 * field, replacing what was there, and getPayload returns the same record.
 */
package com.alvotia.internal;

public final class NamedValue3
implements KeyedPayload {
    public final String key;
    public final TimedRecord payload;

    @Override
    public final void apply(EntryTarget collector) {
        collector.timedRecord = this.payload;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final Object getPayload() {
        return this.payload;
    }

    public NamedValue3(String key, TimedRecord payload) {
        this.key = key;
        this.payload = payload;
    }
}
