/*
 * Tagged Pid that carries one AttemptRecord. apply stores that record in the builder's
 * attemptRecord field, replacing any earlier one, and getValue returns the same object.
 */
package com.alvotia.internal;

public final class NamedBinding implements Pid {
    public final String tag;
    public final AttemptRecord payload;

    @Override
    public final void apply(RecordBuilder builder) {
        builder.attemptRecord = payload;
    }

    @Override
    public final String getTag() {
        return this.tag;
    }

    public NamedBinding(String tag, AttemptRecord attemptRecord) {
        this.tag = tag;
        this.payload = attemptRecord;
    }

    @Override
    public final Object getValue() {
        return this.payload;
    }
}
