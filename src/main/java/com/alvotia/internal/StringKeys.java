package com.alvotia.internal;

public abstract class StringKeys {
    public static final String firstKey = StringDecoder.decode(new byte[]{});
    public static final String secondKey = StringDecoder.decode(new byte[]{});
    public static final String thirdKey = StringDecoder.decode(new byte[]{});
    public static final String fourthKey = StringDecoder.decode(new byte[]{});
    public static final String fifthKey = StringDecoder.decode(new byte[]{});
    public static final String sixthKey = StringDecoder.decode(new byte[]{});
}
