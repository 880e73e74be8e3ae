/*
 * Hashes a string. Its UTF-8 bytes go through SHA-256, the digest is passed to
 * ByteArrayTransformer with argument 2, and the output is decoded as UTF-8 and trimmed of
 * surrounding whitespace.
 */
package com.alvotia.internal;

import java.nio.charset.Charset;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public abstract class ByteTransform {
    public static String transform(String str) {
        Charset charset = Charsets.UTF_8;
        byte[] byteValue = str.getBytes(charset);

        Sha256Digest digest = new Sha256Digest();
        digest.update(byteValue);

        byte[] encoded = ByteArrayTransformer.transform(2, digest.digest());
        return StringsKt.trim(new String(encoded, charset)).toString();
    }
}
