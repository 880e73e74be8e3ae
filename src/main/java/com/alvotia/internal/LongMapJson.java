/*
 * Serializes a LongMapHolder's map into a JSONObject that nests all entries under one fixed key,
 * storing each value as a long.
 */
package com.alvotia.internal;

import java.util.Map;

import org.json.JSONObject;

public abstract class LongMapJson {
    public static final String mapKey = ByteDecoder.decryptToString(new byte[]{});

    public static JSONObject toJson(final LongMapHolder longMapHolder) {
        try {
            JSONObject object = new JSONObject();
            JSONObject values = new JSONObject();
            for (Object item : longMapHolder.value.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                // Keys must be Strings and values must be Numbers; any other type throws
                // ClassCastException, which the catch rethrows unchanged.
                values.put((String) entry.getKey(), ((Number) entry.getValue()).longValue());
            }
            object.put(mapKey, values);
            return object;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions (JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
