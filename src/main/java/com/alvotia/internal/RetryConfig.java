/*
 * Holds retry delays read from a JSON array in the config, or by default three 5000 ms delays. It
 * also keeps the dispatcher and timeout handler it was built with.
 */
package com.alvotia.internal;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RetryConfig {

    public RetryState retryState;
    public final ArrayList delays;
    public static final ArrayList defaultDelays;
    public final TimeoutStepHandler callback;
    public final Dispatcher settings;

    static {
        int size = 3;
        ArrayList list = new ArrayList(size);

        for (int i = 0; i < size; ++i) {
            // TimeUnit converts 5 seconds to 5000 ms, so the defaults are [5000, 5000, 5000].
            long delay = TimeUnit.SECONDS.toMillis(5L);
            list.add(delay);
        }

        defaultDelays = list;
    }

    public RetryConfig(
            JsonConfig jsonData,
            Dispatcher analyticsCollector,
            TimeoutStepHandler callback
    ) {
        this.settings = analyticsCollector;
        this.callback = callback;
        String key = (String) LazyStrings.retryDelaysKey.getValue();
        // The static default list is shared, not copied, so every instance built without a config
        // array holds the same list object.
        ArrayList delays = defaultDelays;
        JSONArray array = ((JSONObject) jsonData.json.get()).optJSONArray(key);
        if (array != null) {
            ArrayList parsed = new ArrayList();
            try {
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    parsed.add(Long.valueOf(array.getLong(i)));
                }
                // Assigned only after the whole array parses, so one bad entry discards earlier
                // good ones; for example [1000, "x"] keeps the defaults. An empty array gives an
                // empty list, not the defaults.
                delays = parsed;
            } catch (JSONException e) {
                // Malformed entries keep the default delays.
            }
        }
        this.delays = delays;
    }
}
