package com.alvotia.internal;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RecordJson
{
  public static final String KEY_FIRST = StringCipher.decryptToString(new byte[] {});
  public static final String KEY_SECOND = StringCipher.decryptToString(new byte[] {});
  public static final String KEY_ENTRIES = StringCipher.decryptToString(new byte[] {});
  public static final String KEY_THIRD = StringCipher.decryptToString(new byte[] {});
  public static final String KEY_FOURTH = StringCipher.decryptToString(new byte[] {});
  
  public static JSONObject toJson(RecordEntry record) throws JSONException
  {
    JSONObject object = new JSONObject();
    String first = record.first;
    if (first != null) {
      object.put(KEY_FIRST, first);
    }
    String second = record.second;
    if (second != null) {
      object.put(KEY_SECOND, second);
    }
    if (record.entries != null)
    {
      JSONObject entriesObject = new JSONObject();
      for (Object item : record.entries.entrySet())
      {
        Map.Entry entry = (Map.Entry)item;
        entriesObject.put((String)entry.getKey(), entry.getValue());
      }
      object.put(KEY_ENTRIES, entriesObject);
    }
    String third = record.third;
    if (third != null) {
      object.put(KEY_THIRD, third);
    }
    String fourth = record.fourth;
    if (fourth != null) {
      object.put(KEY_FOURTH, fourth);
    }
    return object;
  }
  
  public static RecordEntry fromJson(JSONObject object) throws JSONException
  {
    String first = !object.isNull(KEY_FIRST) ? object.getString(KEY_FIRST) : null;
    String second = !object.isNull(KEY_SECOND) ? object.getString(KEY_SECOND) : null;
    LinkedHashMap<String, String> entries;
    if (!object.isNull(KEY_ENTRIES))
    {
      entries = new LinkedHashMap<>();
      JSONObject entriesObject = object.getJSONObject(KEY_ENTRIES);
      Iterator<String> iterator = entriesObject.keys();
      while (iterator.hasNext())
      {
        String key = iterator.next();
        entries.put(key, entriesObject.getString(key));
      }
    }
    else
    {
      entries = null;
    }
    String third = !object.isNull(KEY_THIRD) ? object.getString(KEY_THIRD) : null;
    String fourth = !object.isNull(KEY_FOURTH) ? object.getString(KEY_FOURTH) : null;
    return new RecordEntry(first, second, entries, third, fourth);
  }
}
