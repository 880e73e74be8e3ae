package com.alvotia.internal;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class EventParser {

    public static TrackedEvent parse(JSONObject eventJson) throws JSONException {
        JSONObject json = new JSONObject(eventJson.toString());
        String name = json.getString(TrackedEvent.KEY_NAME);
        json.remove(TrackedEvent.KEY_NAME);
        String uuid = json.getString(TrackedEvent.KEY_UUID);
        json.remove(TrackedEvent.KEY_UUID);
        long timestamp = json.getLong(TrackedEvent.KEY_TIME);
        json.remove(TrackedEvent.KEY_TIME);
        String source = json.getString(TrackedEvent.KEY_SOURCE);
        json.remove(TrackedEvent.KEY_SOURCE);
        return new TrackedEvent(name, json, timestamp, source, uuid);
    }
}
