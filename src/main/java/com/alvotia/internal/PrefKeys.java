package com.alvotia.internal;

public abstract class PrefKeys {
    public static final String firstKey = StringDecoder.decode(new byte[]{});
    public static final String secondKey = StringDecoder.decode(new byte[]{});
}
