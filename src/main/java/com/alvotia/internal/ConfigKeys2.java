package com.alvotia.internal;

public abstract class ConfigKeys2 {
    public static final String keyA = PayloadCipher.decryptToString(new byte[]{});
    public static final String keyB = PayloadCipher.decryptToString(new byte[]{});
    public static final String keyC = PayloadCipher.decryptToString(new byte[]{});
    public static final String keyD = PayloadCipher.decryptToString(new byte[]{});
}
