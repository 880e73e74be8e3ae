/*
 * Turns a StringListsData into a JSONObject holding up to two JSON arrays of strings, one under
 * each of two fixed keys. A null list is left out entirely, so the object has zero, one or two
 * members.
 */
package com.alvotia.internal;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class StringListsJson {
    public static final String listKey = ByteDecoder.decryptToString(new byte[]{});
    public static final String valueKey = ByteDecoder.decryptToString(new byte[]{});

    public static JSONObject toJson(StringListsData data) {
        try {
            JSONObject object = new JSONObject();
            // A list that is empty but not null still produces its key, mapped to an empty array.
            if (data.primary != null) {
                JSONArray array = new JSONArray();
                ArrayList primary = data.primary;
                int size = primary.size();
                int i = 0;
                while (i < size) {
                    Object item = primary.get(i);
                    i++;
                    // A non-String element makes this cast throw ClassCastException, which the
                    // catch rethrows unchanged.
                    array.put((String) item);
                }
                object.put(listKey, array);
            }
            // The secondary list follows the same rules as the primary one but is stored under the
            // second key.
            if (data.secondary != null) {
                JSONArray array = new JSONArray();
                ArrayList secondary = data.secondary;
                int size = secondary.size();
                int i = 0;
                while (i < size) {
                    Object item = secondary.get(i);
                    i++;
                    array.put((String) item);
                }
                object.put(valueKey, array);
            }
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
