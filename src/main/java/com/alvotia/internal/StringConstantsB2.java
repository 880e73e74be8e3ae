/*
 * Key strings for a name and a value, decoded by ByteDecoder at class load.
 */
package com.alvotia.internal;

public abstract class StringConstantsB2 {
    public static final String NAME_KEY = ByteDecoder.decryptToString(new byte[]{});
    public static final String VALUE_KEY = ByteDecoder.decryptToString(new byte[]{});
}
