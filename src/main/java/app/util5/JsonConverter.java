/*
 * Recursively turns org.json trees into plain Java collections: arrays become ArrayLists and
 * objects become HashMaps, with the two methods calling each other for nested values.
 */
package app.util5;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonConverter {

   public static List<Object> jsonArrayToList(JSONArray jsonArray) {
      ArrayList<Object> list = new ArrayList<>(jsonArray.length());
      int index = 0;

      for(int length = jsonArray.length(); index < length; ++index) {
         Object value = jsonArray.opt(index);
         // Both a missing slot and JSONObject.NULL become a Java null, so [1, null, {"a": [2]}]
         // converts to [1, null, {a=[2]}] with indexes kept.
         if (value != null && !JSONObject.NULL.equals(value)) {
            if (value instanceof JSONArray) {
               list.add(jsonArrayToList((JSONArray)value));
            } else if (value instanceof JSONObject) {
               list.add(jsonObjectToMap((JSONObject)value));
            } else {
               // Strings, numbers and booleans are added unchanged, as the objects org.json
               // returned.
               list.add(value);
            }
         } else {
            list.add(null);
         }
      }

      return list;
   }

   public static Map<String, Object> jsonObjectToMap(JSONObject jsonObject) {
      // A HashMap keeps no key order; a key holding JSONObject.NULL stays present with a null
      // value, so containsKey still reports it.
      HashMap<String, Object> map = new HashMap<>();
      Iterator<String> keys = jsonObject.keys();

      while(keys.hasNext()) {
         String key = keys.next();
         Object value = jsonObject.opt(key);
         if (value != null && !JSONObject.NULL.equals(value)) {
            if (value instanceof JSONObject) {
               map.put(key, jsonObjectToMap((JSONObject)value));
            } else if (value instanceof JSONArray) {
               map.put(key, jsonArrayToList((JSONArray)value));
            } else {
               map.put(key, value);
            }
         } else {
            map.put(key, null);
         }
      }

      return map;
   }
}
