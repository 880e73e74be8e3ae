/*
 * Holds seven strings, each computed once at class initialization by PayloadCipher.decryptToString
 * from a byte array; the fields initialize in declaration order when the class is first used.
 */
package com.alvotia.internal;

public abstract class StringConstants {
    public static final String keyPrimary = PayloadCipher.decryptToString(new byte[]{});
    public static final String keySecondary = PayloadCipher.decryptToString(new byte[]{});
    public static final String keyTertiary = PayloadCipher.decryptToString(new byte[]{});
    public static final String keyQuaternary = PayloadCipher.decryptToString(new byte[]{});
    public static final String keyQuinary = PayloadCipher.decryptToString(new byte[]{});
    public static final String keySenary = PayloadCipher.decryptToString(new byte[]{});
    public static final String keySeptenary = PayloadCipher.decryptToString(new byte[]{});
}
