/*
 * Turns an EventRecord into a request JSONObject. Nullable record fields are written only when
 * non-null. The build code and build time are constants that do not come from the record.
 */
package com.alvotia.internal

import org.json.JSONObject

internal object RequestPayloadSerializer : Function1<EventRecord, JSONObject> {
     override fun invoke(record: EventRecord): JSONObject {
        return JSONObject().apply {
            put(PayloadKeys.TIMESTAMP, record.timestamp)
            record.eventName?.let { put(PayloadKeys.EVENT_NAME, it) }
            record.sessionId?.let { put(PayloadKeys.SESSION_ID, it) }
            put(PayloadKeys.USER_ID, record.userId)
            record.deviceModel?.let { put(PayloadKeys.DEVICE_MODEL, it) }
            record.osVersion?.let { put(PayloadKeys.OS_VERSION, it) }
            put(PayloadKeys.APP_VERSION, record.appVersion)
            put(PayloadKeys.LOCALE, record.locale)
            put(PayloadKeys.PLATFORM, record.platform)
            // These two values are the same on every call, whatever record is passed in.
            put(PayloadKeys.BUILD_CODE, 70403);
            put(PayloadKeys.DURATION_MS, record.durationMs)
            put(PayloadKeys.PAYLOAD, record.payload)
            put(PayloadKeys.BUILD_TIME, 1755630788835L);
        }
    }
}
