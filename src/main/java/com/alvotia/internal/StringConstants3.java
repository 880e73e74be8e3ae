/*
 * Holds thirteen string constants, each produced by PayloadCipher.decryptToString from its own
 * byte array when the class is first initialized.
 */
package com.alvotia.internal;

public abstract class StringConstants3 {
    /**
     * Fields are computed in textual order, so constant10 to constant12 run before constant2; an
     * exception from PayloadCipher here fails class initialization, and later accesses then get
     * NoClassDefFoundError.
     */
    public static final String constant0 = PayloadCipher.decryptToString(new byte[]{});
    public static final String constant1 = PayloadCipher.decryptToString(new byte[]{});
    public static final String constant10 = PayloadCipher.decryptToString(new byte[]{});
    public static final String constant11 = PayloadCipher.decryptToString(new byte[]{});
    public static final String constant12 = PayloadCipher.decryptToString(new byte[]{});
    public static final String constant2 = PayloadCipher.decryptToString(new byte[]{});
    public static final String constant3 = PayloadCipher.decryptToString(new byte[]{});
    public static final String constant4 = PayloadCipher.decryptToString(new byte[]{});
    public static final String constant5 = PayloadCipher.decryptToString(new byte[]{});
    public static final String constant6 = PayloadCipher.decryptToString(new byte[]{});
    public static final String constant7 = PayloadCipher.decryptToString(new byte[]{});
    public static final String constant8 = PayloadCipher.decryptToString(new byte[]{});
    public static final String constant9 = PayloadCipher.decryptToString(new byte[]{});
}
