package com.alvotia.internal;

public abstract class SharedConstants {

    public static final String DECODED_VALUE = ByteDecoder.decryptToString(new byte[]{});
}
