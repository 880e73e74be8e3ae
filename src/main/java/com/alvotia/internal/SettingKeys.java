package com.alvotia.internal;

public abstract class SettingKeys {
    public static final String primaryKey = ByteDecoder.decryptToString(new byte[]{});
    public static final String secondaryKey = ByteDecoder.decryptToString(new byte[]{});
}
