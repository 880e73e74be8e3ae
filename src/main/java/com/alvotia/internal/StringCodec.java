package com.alvotia.internal;

public final class StringCodec implements SinkHandle {
    public final StringIdentityCodec stringCodec = StringIdentityCodec.INSTANCE;
    public final StringCastFunction passthroughCodec = StringCastFunction.INSTANCE;

    @Override
    public final String encode(Object value) {
        return (String) value;
    }

    @Override
    public final Object decode(String value) {
        return value;
    }
}
