package com.alvotia.internal;

import org.json.JSONObject;

public abstract class EventJsonCodec2 {
    public static final String timestampMs = StringDecoder.decode(new byte[]{});
    public static final String receivedAtMs = StringDecoder.decode(new byte[]{});
    public static final String sequence = StringDecoder.decode(new byte[]{});
    public static final String sessionId = StringDecoder.decode(new byte[]{});
    public static final String deviceId = StringDecoder.decode(new byte[]{});
    public static final String installId = StringDecoder.decode(new byte[]{});
    public static final String carrier = StringDecoder.decode(new byte[]{});
    public static final String region = StringDecoder.decode(new byte[]{});
    public static final String appVersion = StringDecoder.decode(new byte[]{});

    public static JSONObject toJson(EventRecord record) {
        try {
            JSONObject json = new JSONObject();
            json.put(timestampMs, record.timestampMs);
            json.put(receivedAtMs, record.receivedAtMs);
            json.put(sequence, record.sequence);
            if (record.sessionId != null) {
                json.put(sessionId, record.sessionId);
            }
            if (record.deviceId != null) {
                json.put(deviceId, record.deviceId);
            }
            if (record.installId != null) {
                json.put(installId, record.installId);
            }
            if (record.carrier != null) {
                json.put(carrier, record.carrier);
            }
            if (record.region != null) {
                json.put(region, record.region);
            }
            if (record.appVersion != null) {
                json.put(appVersion, record.appVersion);
            }
            return json;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static EventRecord fromJson(JSONObject json) {
        try {
            if (json.isNull(timestampMs)) throw new IllegalArgumentException("Non-nullable field missing in JSON.");
            long timestamp = json.getLong(timestampMs);
            if (json.isNull(receivedAtMs)) throw new IllegalArgumentException("Non-nullable field missing in JSON.");
            long receivedAt = json.getLong(receivedAtMs);
            if (json.isNull(sequence)) throw new IllegalArgumentException("Non-nullable field missing in JSON.");
            long sequenceNum = json.getLong(sequence);

            String sessionIdValue;
            String deviceIdValue;
            String installIdValue;
            String carrierValue;
            String regionValue;
            String appVersionValue;

            if (!json.isNull(sessionId)) {
                sessionIdValue = json.getString(sessionId);
            } else {
                sessionIdValue = null;
            }

            if (!json.isNull(deviceId)) {
                deviceIdValue = json.getString(deviceId);
            } else {
                deviceIdValue = null;
            }

            if (!json.isNull(installId)) {
                installIdValue = json.getString(installId);
            } else {
                installIdValue = null;
            }

            if (!json.isNull(carrier)) {
                carrierValue = json.getString(carrier);
            } else {
                carrierValue = null;
            }

            if (!json.isNull(region)) {
                regionValue = json.getString(region);
            } else {
                regionValue = null;
            }

            if (!json.isNull(appVersion)) {
                appVersionValue = json.getString(appVersion);
            } else {
                appVersionValue = null;
            }

            return new EventRecord(timestamp, receivedAt, sequenceNum, sessionIdValue, deviceIdValue, installIdValue, carrierValue, regionValue, appVersionValue);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows checked JSON exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
