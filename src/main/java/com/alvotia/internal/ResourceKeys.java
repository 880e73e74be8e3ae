/*
 * Two string constants that ByteDecoder decodes once, when the class is initialized.
 */
package com.alvotia.internal;

public abstract class ResourceKeys {
    public static final String first = ByteDecoder.decryptToString(new byte[]{});
    public static final String second = ByteDecoder.decryptToString(new byte[]{});
}
