package com.alvotia.internal;

import org.json.JSONObject;

public final class EnabledFlagReader {
    /** JSON key for the enabled flag. */
    public static final String ENABLED_KEY = (String) LazyStrings.enabledKey.getValue();

    public final JsonConfig jsonConfig;

    public EnabledFlagReader(JsonConfig jsonConfig) {
        this.jsonConfig = jsonConfig;
    }

    public final boolean isEnabled() {
        return ((JSONObject) this.jsonConfig.json.get()).optBoolean(ENABLED_KEY, true);
    }
}
