/*
 * Serializes a NamedItemList into a JSONObject, with its strings as an array under ITEMS_KEY and
 * its label under LABEL_KEY, and skips either one when it is null.
 */
package com.alvotia.internal;

import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONObject;

public abstract class VisitObjectsJson {
    public static final String ITEMS_KEY = ByteDecoder.decryptToString(new byte[0]);
    public static final String LABEL_KEY = ByteDecoder.decryptToString(new byte[0]);

    public static JSONObject toJson(NamedItemList item) {
        try {
            JSONObject obj = new JSONObject();
            // A null list omits the key, while an empty list writes an empty array; the strings
            // keep their list order.
            if (item.items != null) {
                JSONArray tagsArray = new JSONArray();
                Iterator tagIterator = item.items.iterator();
                while (tagIterator.hasNext()) {
                    String tag = (String) tagIterator.next();
                    tagsArray.put(tag);
                }
                obj.put(ITEMS_KEY, tagsArray);
            }
            String label = item.label;
            if (label != null) {
                obj.put(LABEL_KEY, label);
            }
            return obj;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
