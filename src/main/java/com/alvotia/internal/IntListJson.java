/*
 * Converts a pair of integer lists to and from a JSON object that holds two arrays under two fixed
 * keys. toJson writes each list's elements as ints, in order. fromJson reads them back and throws
 * IllegalArgumentException when either key is absent or null. Both methods pass any throwable out
 * unchanged through rethrow.
 */
package com.alvotia.internal;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class IntListJson {
    public static final String FIRST_LIST_KEY = ByteDecoder.decryptToString(new byte[]{});
    public static final String SECOND_LIST_KEY = ByteDecoder.decryptToString(new byte[]{});

    public static JSONObject toJson(ListPair listPair) {
        JSONObject put;
        try {
            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            Iterator iterator = listPair.first.iterator();
            while (iterator.hasNext()) {
                // Each element is cast to Number and narrowed with intValue, so a Long outside int
                // range wraps around.
                jsonArray.put(((Number) iterator.next()).intValue());
            }
            // JSONObject.put returns the same object, so put and jsonObject refer to one instance.
            put = jsonObject.put(FIRST_LIST_KEY, jsonArray);
            JSONArray jsonArray2 = new JSONArray();
            Iterator iterator2 = listPair.second.iterator();
            while (iterator2.hasNext()) {
                jsonArray2.put(((Number) iterator2.next()).intValue());
            }
            put.put(SECOND_LIST_KEY, jsonArray2);
            return put;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static ListPair fromJson(JSONObject jsonObject) {
        try {
            String str = FIRST_LIST_KEY;
            ArrayList arrayList = new ArrayList();
            // isNull is true both for a missing key and for an explicit JSON null, so either case
            // leads to the error below.
            if (!jsonObject.isNull(str)) {
                JSONArray jsonArray = jsonObject.getJSONArray(str);
                int length = jsonArray.length();
                for (int i = 0; i < length; i++) {
                    // getInt throws JSONException when an element can't be read as an int, and
                    // that exception leaves through rethrow.
                    arrayList.add(Integer.valueOf(jsonArray.getInt(i)));
                }
                String str2 = SECOND_LIST_KEY;
                ArrayList arrayList2 = new ArrayList();
                if (!jsonObject.isNull(str2)) {
                    JSONArray jsonArray2 = jsonObject.getJSONArray(str2);
                    int length2 = jsonArray2.length();
                    for (int j = 0; j < length2; j++) {
                        arrayList2.add(Integer.valueOf(jsonArray2.getInt(j)));
                    }
                    return new ListPair(arrayList, arrayList2);
                }
                // Raised when the second key is missing or null; the throw after this block covers
                // the first key.
                throw new IllegalArgumentException("Non-nullable field missing in JSON.");
            }
            throw new IllegalArgumentException("Non-nullable field missing in JSON.");
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause. The declared
        // RuntimeException return type lets callers write throw rethrow(e), so the compiler treats
        // that branch as ending.
        throw (T) thrown;
    }
}
