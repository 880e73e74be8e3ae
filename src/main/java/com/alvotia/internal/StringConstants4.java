/*
 * Four string constants, each decoded by ByteDecoder once during class initialization and then
 * shared as static finals.
 */
package com.alvotia.internal;

public abstract class StringConstants4 {
    public static final String first = ByteDecoder.decryptToString(new byte[]{});
    public static final String second = ByteDecoder.decryptToString(new byte[]{});
    public static final String third = ByteDecoder.decryptToString(new byte[]{});
    public static final String fourth = ByteDecoder.decryptToString(new byte[]{});
}
