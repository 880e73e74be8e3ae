package com.alvotia.internal;

import aS.D_2;

import java.util.ArrayList;

import qQ.B_2;

public abstract class HexDecoder {

    public static final byte[] decodeHex(String hex) {
        if (hex.length() % 2 != 0) throw new IllegalStateException("Must have an even length");

        // Every two hex digits form one byte.
        Iterable chunks = D_2.chunked(hex, 2);
        ArrayList<Byte> decoded = new ArrayList<Byte>(qQ.u_2.collectionSizeOrDefault(chunks, 10));

        for (String chunk : (Iterable<String>) chunks) {
            decoded.add(Byte.valueOf((byte) Integer.parseInt(chunk, aS.b_2.checkRadix(16))));
        }

        return B_2.toByteArray(decoded);
    }
}
