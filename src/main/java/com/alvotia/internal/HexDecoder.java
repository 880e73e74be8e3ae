/*
 * Decodes a string of hex digit pairs into a byte array.
 */
package com.alvotia.internal;

import kotlin.text.StringsKt;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public abstract class HexDecoder {

    public static final byte[] decodeHex(String hex) {
        // Odd lengths are rejected before parsing; a non-hex character later makes parseInt throw
        // NumberFormatException.
        if (hex.length() % 2 != 0) throw new IllegalStateException("Must have an even length");

        // Every two hex digits form one byte.
        Iterable chunks = StringsKt.chunked(hex, 2);
        ArrayList<Byte> decoded = new ArrayList<Byte>(CollectionsKt.collectionSizeOrDefault(chunks, 10));

        for (String chunk : (Iterable<String>) chunks) {
            // parseInt yields 0..255, and the cast wraps values above 127, so "ff" gives 255 and
            // then the byte -1.
            decoded.add(Byte.valueOf((byte) Integer.parseInt(chunk, kotlin.text.CharsKt.checkRadix(16))));
        }

        return CollectionsKt.toByteArray(decoded);
    }
}
