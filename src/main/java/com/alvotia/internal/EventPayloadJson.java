/*
 * Converts a ParsedPayload into a JSONObject, writing tags, name, source and attributes under four
 * keys decoded at class load. A null field leaves its key out entirely rather than writing a JSON
 * null. Any exception, including the checked JSONException, is rethrown unchanged through
 * sneakyThrow.
 */
package com.alvotia.internal;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class EventPayloadJson {
    public static final String tagsKey = PayloadCipher.decryptToString(new byte[]{}),
                               sourceKey = PayloadCipher.decryptToString(new byte[]{}),
                               valueKey = PayloadCipher.decryptToString(new byte[]{}),
                               extrasKey = PayloadCipher.decryptToString(new byte[]{});

    public static JSONObject toJson(ParsedPayload data) {
        try {
            JSONObject json = new JSONObject();
            // Each element is cast to String, so a non-String element throws ClassCastException,
            // which propagates out of toJson.
            ArrayList tags = data.entries;

            if (tags != null) {
                JSONArray tagsJson = new JSONArray();

                for (Object tag : tags) {
                    tagsJson.put((String) tag);
                }

                json.put(tagsKey, tagsJson);
            }

            // The mapping is crossed: data.name goes under sourceKey and data.source under
            // valueKey.
            String source = data.name;

            if (source != null) {
                json.put(sourceKey, source);
            }

            String value = data.source;

            if (value != null) {
                json.put(valueKey, value);
            }

            Map extras = data.attributes;

            if (extras != null) {
                JSONObject extrasJson = new JSONObject();

                for (Map.Entry entry : ((Map<?, ?>) extras).entrySet()) {
                    // Attribute keys are cast to String, and values go to JSONObject.put
                    // unchanged.
                    extrasJson.put((String) entry.getKey(), entry.getValue());
                }

                json.put(extrasKey, extrasJson);
            }

            return json;
        } catch (Throwable e) {
            // sneakyThrow always throws before returning; writing it after throw only tells the
            // compiler the method ends here.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
