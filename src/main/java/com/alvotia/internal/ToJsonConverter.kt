/*
 * Turns a pair of optional strings into a JSONObject, putting each non-null member under its
 * JsonKeysPair key and leaving out null ones.
 */
package com.alvotia.internal

import org.json.JSONObject

internal val toJsonConverter: (OptionalStringPair) -> JSONObject = { data ->
    val firstKey = JsonKeysPair.firstKey
    JSONObject().apply { data.first?.let { put(JsonKeysPair.firstKey, it) } }
        .also { json ->
            data.second?.let { json.put(JsonKeysPair.secondKey, it) }
        }
}
