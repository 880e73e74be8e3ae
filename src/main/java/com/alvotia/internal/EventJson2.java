package com.alvotia.internal;

import org.json.JSONObject;

public abstract class EventJson2
{
  public static final String KEY_FIRST = StringCipher.decryptToString(new byte[] {});
  public static final String KEY_SECOND = StringCipher.decryptToString(new byte[] {});
  public static final String KEY_THIRD = StringCipher.decryptToString(new byte[] {});
  public static final String KEY_FOURTH = StringCipher.decryptToString(new byte[] {});
  public static final String KEY_FIFTH = StringCipher.decryptToString(new byte[] {});
  public static final String KEY_SIXTH = StringCipher.decryptToString(new byte[] {});
  public static final String KEY_SEVENTH = StringCipher.decryptToString(new byte[] {});
  public static final String KEY_EIGHTH = StringCipher.decryptToString(new byte[] {});
  public static final String KEY_OPTIONAL_TEXT = StringCipher.decryptToString(new byte[] {});
  public static final String KEY_OPTIONAL_NUMBER = StringCipher.decryptToString(new byte[] {});
  
  public static JSONObject toJson(ParsedConfig event)
  {
    try
    {
      JSONObject json = new JSONObject();
      json.put(KEY_FIRST, event.first);
      json.put(KEY_SECOND, event.second);
      json.put(KEY_THIRD, event.third);
      json.put(KEY_FOURTH, event.fourth);
      json.put(KEY_FIFTH, event.fifth);
      json.put(KEY_SIXTH, event.sixth);
      json.put(KEY_SEVENTH, event.seventh);
      json.put(KEY_EIGHTH, event.eighth);
      String optionalText = event.optionalText;
      if (optionalText != null) {
        json.put(KEY_OPTIONAL_TEXT, optionalText);
      }
      Integer optionalNumber = event.optionalNumber;
      if (optionalNumber != null) {
        json.put(KEY_OPTIONAL_NUMBER, optionalNumber.intValue());
      }
      return json;
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }
  
  // Rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
