/*
 * Tagged value carrying a string tag and a CompositeKey; applyTo copies that key into a
 * RecordBuilder, and getSource returns the same key.
 */
package com.alvotia.internal;

public final class TaggedSource implements Tagged {
    public final String tag;
    public final CompositeKey source;

    @Override // Tagged
    public final String getTag() {
        return this.tag;
    }

    @Override // Tagged
    public final void applyTo(RecordBuilder recordBuilder) {
        // Overwrites any compositeKey already set on the builder.
        recordBuilder.compositeKey = this.source;
    }

    public TaggedSource(String str, CompositeKey compositeKey) {
        this.tag = str;
        this.source = compositeKey;
    }

    @Override // Tagged
    public final Object getSource() {
        return this.source;
    }
}
