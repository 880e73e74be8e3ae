/*
 * Four key constants, each decoded once by PayloadCipher at class load; EventPayloadJson declares
 * its own keys with the same names instead of reading these.
 */
package com.alvotia.internal;

public abstract class PayloadKeys {
    public static final String tagKey = PayloadCipher.decryptToString(new byte[]{});
    public static final String sourceKey = PayloadCipher.decryptToString(new byte[]{});
    public static final String valueKey = PayloadCipher.decryptToString(new byte[]{});
    public static final String extrasKey = PayloadCipher.decryptToString(new byte[]{});
}
