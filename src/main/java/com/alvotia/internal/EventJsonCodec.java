package com.alvotia.internal;

import org.json.JSONObject;

public abstract class EventJsonCodec {
    public static final String keyFirstCode = ByteDecoder.decryptToString(new byte[]{});
    public static final String keySecondCode = ByteDecoder.decryptToString(new byte[]{});
    public static final String keyTimestamp = ByteDecoder.decryptToString(new byte[]{});
    public static final String keyEnabled = ByteDecoder.decryptToString(new byte[]{});
    public static final String keyActive = ByteDecoder.decryptToString(new byte[]{});
    public static final String keyMessage = ByteDecoder.decryptToString(new byte[]{});
    public static final String keyDetail = ByteDecoder.decryptToString(new byte[]{});
    public static final String keyLevel = ByteDecoder.decryptToString(new byte[]{});
    public static final String keyVerified = ByteDecoder.decryptToString(new byte[]{});

    public static JSONObject toJson(EventRecord event) {
        try {
            JSONObject json = new JSONObject();
            json.put(keyFirstCode, event.firstCode);
            json.put(keySecondCode, event.secondCode);
            json.put(keyTimestamp, event.timestamp);
            json.put(keyEnabled, event.enabled);
            json.put(keyActive, event.active);

            String message = event.message;
            if (message != null) json.put(keyMessage, message);

            String detail = event.detail;
            if (detail != null) json.put(keyDetail, detail);

            Integer level = event.level;
            if (level != null) json.put(keyLevel, level.intValue());

            Boolean verified = event.verified;
            if (verified != null) json.put(keyVerified, verified.booleanValue());

            return json;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static EventRecord fromJson(JSONObject obj) {
        try {
            if (obj.isNull(keyFirstCode)) {
                throw new IllegalArgumentException("Non-nullable field missing in JSON.");
            }
            int firstCode = obj.getInt(keyFirstCode);
            if (obj.isNull(keySecondCode)) {
                throw new IllegalArgumentException("Non-nullable field missing in JSON.");
            }
            int secondCode = obj.getInt(keySecondCode);
            if (obj.isNull(keyTimestamp)) {
                throw new IllegalArgumentException("Non-nullable field missing in JSON.");
            }
            long timestamp = obj.getLong(keyTimestamp);
            if (obj.isNull(keyEnabled)) {
                throw new IllegalArgumentException("Non-nullable field missing in JSON.");
            }
            boolean enabled = obj.getBoolean(keyEnabled);
            if (obj.isNull(keyActive)) {
                throw new IllegalArgumentException("Non-nullable field missing in JSON.");
            }
            boolean active = obj.getBoolean(keyActive);
            String message = obj.isNull(keyMessage) ? null : obj.getString(keyMessage);
            String detail = obj.isNull(keyDetail) ? null : obj.getString(keyDetail);
            Integer level = obj.isNull(keyLevel) ? null : Integer.valueOf(obj.getInt(keyLevel));
            Boolean verified = obj.isNull(keyVerified) ? null : Boolean.valueOf(obj.getBoolean(keyVerified));

            return new EventRecord(firstCode, secondCode, timestamp, enabled, active, message, detail, level, verified);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
