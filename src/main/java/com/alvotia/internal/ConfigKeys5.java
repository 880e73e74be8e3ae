/*
 * Holds two string constants, each decoded once by PayloadCipher when the class loads.
 */
package com.alvotia.internal;

public abstract class ConfigKeys5 {
    public static final String firstKey = PayloadCipher.decryptToString(new byte[]{});

    public static final String secondKey = PayloadCipher.decryptToString(new byte[]{});
}
