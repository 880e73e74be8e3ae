package com.alvotia.internal;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class StatsJsonWriter {
    public static final String keyStartTime = ByteDecoder.decryptToString(new byte[]{});
    public static final String keyEndTime = ByteDecoder.decryptToString(new byte[]{});
    public static final String keyElapsed = ByteDecoder.decryptToString(new byte[]{});
    public static final String keyId = ByteDecoder.decryptToString(new byte[]{});
    public static final String keyCount = ByteDecoder.decryptToString(new byte[]{});
    public static final String keyLabel = ByteDecoder.decryptToString(new byte[]{});
    public static final String keyFlags = ByteDecoder.decryptToString(new byte[]{});
    public static final String keyMode = ByteDecoder.decryptToString(new byte[]{});

    public static JSONObject toJson(SensorBatch batch) throws JSONException {
        JSONObject json = new JSONObject();
        json.put(keyStartTime, batch.firstSeen.longValue());
        json.put(keyEndTime, batch.lastSeen.longValue());
        json.put(keyElapsed, batch.count.longValue());

        String label = batch.label;
        if (label != null) json.put(keyId, label);

        json.put(keyCount, batch.offset.longValue());

        String token = batch.token;
        if (token != null) json.put(keyLabel, token);

        json.put(keyFlags, batch.size.longValue());

        String tag = batch.tag;
        if (tag != null) json.put(keyMode, tag);

        return json;
    }
}
