/*
 * Holds two strings decoded once by ByteDecoder.decryptToString when the class is first
 * initialized.
 */
package com.alvotia.internal;

public abstract class Constants {
    public static final String DefaultValue;
    public static final String FallbackValue;

    static {
        DefaultValue = ByteDecoder.decryptToString(new byte[0]);
        FallbackValue = ByteDecoder.decryptToString(new byte[0]);
    }
}
