/*
 * Holds three string constants, each decoded once by ByteDecoder when the class is initialized.
 */
package com.alvotia.internal;

public abstract class KeyConstants2 {
    public static final String FIRST_KEY = ByteDecoder.decryptToString(new byte[]{});
    public static final String SECOND_KEY = ByteDecoder.decryptToString(new byte[]{});
    public static final String THIRD_KEY = ByteDecoder.decryptToString(new byte[]{});
}
