/*
 * Converts between org.json arrays and Kotlin lists, and checks whether one JSON object is a
 * subset of another.
 */
package graphicsutil

import json.JsonSerializable
import org.json.JSONArray
import org.json.JSONObject

/**
 * Entries that are not JSON objects are skipped.
 */
fun JSONArray.toJsonObjectList(): List<JSONObject> {
    return (0 until this.length()).mapNotNull { index ->
        this.optJSONObject(index)
    }
}

fun <T : JsonSerializable> List<T>.toJSONArray(): JSONArray {
    val result = JSONArray()
    forEach {
        result.put(it.toJson())
    }
    return result
}

/**
 * True when every key of this object is present in other with an equal value; a null other gives
 * false.
 */
fun JSONObject.isIncludedIn(other: JSONObject?): Boolean {
    other?.let { jsonObject ->
        keys().forEach {
            if (!jsonObject.has(it)) return false
            if (jsonObject.opt(it) != opt(it)) return false
        }
    } ?: return false
    return true
}

fun JSONArray.toJsonStringList(): List<String> {
    return (0 until this.length()).mapNotNull { index ->
        this.optString(index)
    }
}
