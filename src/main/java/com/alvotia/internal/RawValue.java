/*
 * Pairs an integer tag with raw bytes that can be read either as a UTF-8 string or as a long
 * parsed by LongParser.
 */
package com.alvotia.internal;

import kotlin.text.Charsets;

public final class RawValue {
    public final int tag;
    public final byte[] bytes;

    public RawValue(int i, byte[] bArr) {
        this.tag = i;
        this.bytes = bArr;
    }

    public final String asString() {
        // Interning makes equal decoded strings share one instance from the JVM string pool.
        return new String(this.bytes, Charsets.UTF_8).intern();
    }

    public final long asLong() {
        return LongParser.parse(this.bytes).longValue();
    }
}
