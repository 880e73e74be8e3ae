/*
 * Holds three strings, each decrypted by ByteDecoder.decryptToString once, when the class is first
 * initialized.
 */
package com.alvotia.internal;

public abstract class DecodedStrings {
    public static final String FIRST_VALUE = ByteDecoder.decryptToString(new byte[]{});
    public static final String SECOND_VALUE = ByteDecoder.decryptToString(new byte[]{});
    public static final String THIRD_VALUE = ByteDecoder.decryptToString(new byte[]{});
}
