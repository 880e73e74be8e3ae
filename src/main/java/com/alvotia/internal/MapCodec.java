package com.alvotia.internal;

import java.util.Map;

public final class MapCodec implements SinkHandle {
    public final String name;
    public final JsonWrapper encoder;
    public final JsonMapParser decoder;

    @Override
    public final Object decode(String str) {
        return (Map) this.decoder.invoke(str);
    }

    @Override
    public final String encode(Object obj) {
        return (String) this.encoder.invoke((Map) obj);
    }

    public MapCodec(String str) {
        this.name = str;
        this.encoder = new JsonWrapper(this);
        this.decoder = new JsonMapParser(this);
    }
}
