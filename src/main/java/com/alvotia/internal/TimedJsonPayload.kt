/*
 * Groups a JSON object with two Long times; equality compares the JSONObject by reference.
 */
package com.alvotia.internal

import org.json.JSONObject

internal data class TimedJsonPayload(
    val json: JSONObject,
    val timestamp: Long,
    val receivedAt: Long,
)
