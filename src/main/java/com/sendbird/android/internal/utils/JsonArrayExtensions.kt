/*
 * Converts between Gson JsonArrays and Kotlin collections or strings, using the lenient
 * JsonElement converters. Parsing returns null for malformed or non-array text. Building an array
 * keeps only Char, String, Number, Boolean and JsonElement entries, silently dropping anything
 * else, including nulls. The list helpers append convertible elements to the caller's destination
 * and return that same list.
 */
package com.sendbird.android.internal.utils

import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonParser

internal val JsonArray.isNotEmpty: Boolean
    get() = !isEmpty

internal fun String.parseAsJsonArray(): JsonArray? = try {
    JsonParser.parseString(this).asJsonArray
} catch (_: Exception) {
    null
}

internal fun Collection<*>.toJsonArray(): JsonArray {
    val jsonArray = JsonArray()

    forEach {
        when (it) {
            is Char -> jsonArray.add(it)
            is String -> jsonArray.add(it)
            is Number -> jsonArray.add(it)
            is Boolean -> jsonArray.add(it)
            is JsonElement -> jsonArray.add(it)
        }
    }

    return jsonArray
}

/**
 * Elements that fail conversion are skipped after a dev log, so destination may grow by fewer
 * entries than the array holds. Its existing contents are kept.
 */
internal fun JsonArray.toJsonObjectList(destination: MutableList<JsonObject>): List<JsonObject> {
    for (element in this@toJsonObjectList) {
        element.toJsonObjectOrNull()?.let { destination.add(it) }
    }
    return destination
}

internal fun JsonArray.toLongList(destination: MutableList<Long>): List<Long> {
    for (element in this@toLongList) {
        element.toLongOrNull()?.let { destination.add(it) }
    }
    return destination
}

internal fun JsonArray.toStringList(destination: MutableList<String>): List<String> {
    for (element in this@toStringList) {
        element.toStringOrNull()?.let { destination.add(it) }
    }
    return destination
}
