package com.alvotia.internal;

import org.json.JSONException;

// Maps raw bytes through the callback; empty input maps to null.
public final class ByteArrayMapper
implements Mapper {
    public final JsonToDeviceInfoParser callback;

    public ByteArrayMapper(JsonToDeviceInfoParser analysisCallback) {
        this.callback = analysisCallback;
    }

    @Override
    public final Object map(Object input) throws JSONException {
        if (((byte[])input).length == 0) {
            return null;
        }
        return this.callback.invoke(JsonBytes.parse((byte[])input));
    }
}
