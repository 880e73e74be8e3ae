package com.alvotia.internal;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns a JsonPayload into a JSONObject. Four optional string lists become JSON arrays under KEY_A
 * to KEY_D, and then the optional text, count and level go under KEY_E to KEY_G. A null field is
 * skipped, so its key is absent, while an empty list still produces an empty array. Any failure,
 * checked or not, is thrown again as it is through rethrowUnchecked.
 */
public abstract class JsonSerializerA {
    public static final String KEY_A = ByteDecoder.decryptToString(new byte[]{});
    public static final String KEY_B = ByteDecoder.decryptToString(new byte[]{});
    public static final String KEY_C = ByteDecoder.decryptToString(new byte[]{});
    public static final String KEY_D = ByteDecoder.decryptToString(new byte[]{});
    public static final String KEY_E = ByteDecoder.decryptToString(new byte[]{});
    public static final String KEY_F = ByteDecoder.decryptToString(new byte[]{});
    public static final String KEY_G = ByteDecoder.decryptToString(new byte[]{});

    public static JSONObject toJson(JsonPayload jsonPayload) {
        try {
            JSONObject json = new JSONObject();
            ArrayList arrayList = jsonPayload.listA;
            if (arrayList != null) {
                JSONArray array = new JSONArray();
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    // Elements are cast to String, so a list that holds another type throws
                    // ClassCastException, and the catch below passes that on.
                    array.put((String) it2.next());
                }
                json.put(KEY_A, array);
            }
            ArrayList listB = jsonPayload.listB;
            if (listB != null) {
                JSONArray array = new JSONArray();
                Iterator it2 = listB.iterator();
                while (it2.hasNext()) {
                    array.put((String) it2.next());
                }
                json.put(KEY_B, array);
            }
            ArrayList listC = jsonPayload.listC;
            if (listC != null) {
                JSONArray array = new JSONArray();
                Iterator it2 = listC.iterator();
                while (it2.hasNext()) {
                    array.put((String) it2.next());
                }
                json.put(KEY_C, array);
            }
            ArrayList listD = jsonPayload.listD;
            if (listD != null) {
                JSONArray array = new JSONArray();
                Iterator it2 = listD.iterator();
                while (it2.hasNext()) {
                    array.put((String) it2.next());
                }
                json.put(KEY_D, array);
            }
            String text = jsonPayload.text;
            if (text != null) {
                json.put(KEY_E, text);
            }
            Integer count = jsonPayload.count;
            if (count != null) {
                // Integers are unboxed so the JSON holds plain numbers; for example, a count of 5
                // is written as KEY_F mapped to 5.
                json.put(KEY_F, count.intValue());
            }
            Integer level = jsonPayload.level;
            if (level != null) {
                json.put(KEY_G, level.intValue());
            }
            return json;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Declared to return RuntimeException so that callers can write throw, but it always throws th
     * itself. The unchecked cast to T lets checked types escape without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
