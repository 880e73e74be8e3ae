/*
 * Returns a lambda that reads a nested object and two long values from a JSONObject into a
 * TimedJsonPayload.
 */
package com.alvotia.internal

import org.json.JSONObject

@Suppress("FunctionName")
internal fun JsonParserA() = { it: JSONObject ->
    TimedJsonPayload(
        json = it.getRequiredJSONObject(TimedJsonKeys.json),
        timestamp = it.getRequiredLong(TimedJsonKeys.timestamp),
        receivedAt = it.getRequiredLong(TimedJsonKeys.receivedAt)
    )
}
