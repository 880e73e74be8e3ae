package com.alvotia.internal;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ConfigJsonWriter {
    public static final String KEY_FIRST_INT = ByteDecoder.decryptToString(new byte[]{});
    public static final String KEY_FIRST_STRING = ByteDecoder.decryptToString(new byte[]{});
    public static final String KEY_SECOND_INT = ByteDecoder.decryptToString(new byte[]{});
    public static final String KEY_SECOND_STRING = ByteDecoder.decryptToString(new byte[]{});
    public static final String KEY_FLAG = ByteDecoder.decryptToString(new byte[]{});
    public static final String KEY_THIRD_INT = ByteDecoder.decryptToString(new byte[]{});
    public static final String KEY_FOURTH_INT = ByteDecoder.decryptToString(new byte[]{});
    public static final String KEY_SECOND_FLAG = ByteDecoder.decryptToString(new byte[]{});
    public static final String KEY_LONG = ByteDecoder.decryptToString(new byte[]{});

    public static JSONObject toJson(SignalSnapshot snapshot) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        Integer num = snapshot.firstInt;
        if (num != null) {
            jSONObject.put(KEY_FIRST_INT, num.intValue());
        }
        String str = snapshot.firstString;
        if (str != null) {
            jSONObject.put(KEY_FIRST_STRING, str);
        }
        Integer num2 = snapshot.secondInt;
        if (num2 != null) {
            jSONObject.put(KEY_SECOND_INT, num2.intValue());
        }
        String str2 = snapshot.secondString;
        if (str2 != null) {
            jSONObject.put(KEY_SECOND_STRING, str2);
        }
        Boolean bool = snapshot.flag;
        if (bool != null) {
            jSONObject.put(KEY_FLAG, bool.booleanValue());
        }
        Integer num3 = snapshot.thirdInt;
        if (num3 != null) {
            jSONObject.put(KEY_THIRD_INT, num3.intValue());
        }
        Integer num4 = snapshot.fourthInt;
        if (num4 != null) {
            jSONObject.put(KEY_FOURTH_INT, num4.intValue());
        }
        Boolean bool2 = snapshot.secondFlag;
        if (bool2 != null) {
            jSONObject.put(KEY_SECOND_FLAG, bool2.booleanValue());
        }
        Long l = snapshot.longValue;
        if (l != null) {
            jSONObject.put(KEY_LONG, l.longValue());
        }
        return jSONObject;
    }
}
