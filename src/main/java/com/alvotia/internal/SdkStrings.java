/*
 * Holds four string constants named FCM, HMS, NONE and OTHERS, each computed once when the class
 * loads.
 */
package com.alvotia.internal;

public abstract class SdkStrings {
    public static final String FCM = ByteDecoder.decryptToString(new byte[0]);
    public static final String HMS = ByteDecoder.decryptToString(new byte[0]);
    public static final String NONE = ByteDecoder.decryptToString(new byte[0]);
    public static final String OTHERS = ByteDecoder.decryptToString(new byte[0]);
}
