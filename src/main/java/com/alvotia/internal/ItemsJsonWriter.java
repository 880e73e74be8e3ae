package com.alvotia.internal;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ItemsJsonWriter {
    /** JSON key for the array field. */
    public static final String ARRAY_KEY = ByteDecoder.decryptToString(new byte[]{});

    /** JSON key for the map field. */
    public static final String OBJECT_KEY = ByteDecoder.decryptToString(new byte[]{});

    public static JSONObject toJson(JsonHolder holder) {
        try {
            JSONObject json = new JSONObject();
            if (holder.items != null) {
                JSONArray jSONArray = new JSONArray();
                ArrayList arrayList = holder.items;
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    Object item = arrayList.get(i);
                    i++;
                    jSONArray.put((String) item);
                }
                json.put(ARRAY_KEY, jSONArray);
            }
            if (holder.map != null) {
                JSONObject jSONObject = new JSONObject();
                for (Map.Entry entry : (Set<Map.Entry>) holder.map.entrySet()) {
                    jSONObject.put((String) entry.getKey(), entry.getValue());
                }
                json.put(OBJECT_KEY, jSONObject);
            }
            return json;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
