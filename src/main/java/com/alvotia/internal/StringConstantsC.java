/*
 * Holds two string constants decoded by PayloadCipher at class initialization.
 */
package com.alvotia.internal;

public abstract class StringConstantsC {
    public static final String constant0 = PayloadCipher.decryptToString(new byte[]{});
    public static final String constant1 = PayloadCipher.decryptToString(new byte[]{});
}
