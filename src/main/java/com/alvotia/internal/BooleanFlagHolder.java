package com.alvotia.internal;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class BooleanFlagHolder implements ConfigCallback {

    public static final String flagKey = (String) LazyStrings.BOOLEAN_FLAG_KEY.getValue();

    public final ConfigSource source;

    public final AtomicBoolean flag;

    public BooleanFlagHolder(ConfigSource source) {
        this.source = source;
        this.flag = new AtomicBoolean(false);
    }

    @Override
    public final void accept(JsonConfig config) {
        this.flag.set(((JSONObject) config.json.get()).optBoolean(flagKey, false));
    }
}
