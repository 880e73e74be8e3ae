/*
 * Parses an AttemptRecord from JSON, and both count and timestamp are required.
 */
package com.alvotia.internal

import org.json.JSONObject

internal object TimestampedEntryParser : Function1<JSONObject, AttemptRecord> {
    override fun invoke(json: JSONObject): AttemptRecord {
        // A missing or JSON-null key throws IllegalArgumentException, and a present value that
        // cannot become a number throws JSONException from getInt or getLong.
        return AttemptRecord(
            countField = json.takeIf { !it.isNull(JsonKeys.COUNT_KEY) }
                ?.getInt(JsonKeys.COUNT_KEY)
                ?: throw IllegalArgumentException("Non-nullable field missing in JSON."),
            timestampField = json.takeIf { !it.isNull(JsonKeys.TIMESTAMP_KEY) }
                ?.getLong(JsonKeys.TIMESTAMP_KEY)
                ?: throw IllegalArgumentException("Non-nullable field missing in JSON.")
        )
    }
}
