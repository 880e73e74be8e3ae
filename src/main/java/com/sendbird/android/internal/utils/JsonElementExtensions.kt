/*
 * Wraps Gson's throwing accessors so a wrong-typed element becomes null plus a dev log line
 * instead of an exception. It also serializes elements through the shared GsonHolder.gson
 * instance, either to a string or to an okhttp RequestBody with the MIME_JSON media type.
 */
package com.sendbird.android.internal.utils

import com.sendbird.android.internal.GsonHolder
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.okhttp3.RequestBody

internal fun JsonElement.toBooleanOrNull(): Boolean? = try {
    asBoolean
} catch (_: Exception) {
    Logger.dev("Expected [${Boolean::class}] value in $this.")
    null
}

internal fun JsonElement.toDoubleOrNull(): Double? = try {
    asDouble
} catch (_: Exception) {
    Logger.dev("Expected [${Double::class}] value in $this.")
    null
}

internal fun JsonElement.toFloatOrNull(): Float? = try {
    asFloat
} catch (_: Exception) {
    Logger.dev("Expected [${Float::class}] value in $this.")
    null
}

/**
 * A string primitive such as "42" still converts because Gson parses it; "abc" throws
 * NumberFormatException and yields null.
 */
internal fun JsonElement.toIntOrNull(): Int? = try {
    asInt
} catch (_: Exception) {
    Logger.dev("Expected [${Int::class}] value in $this.")
    null
}

internal fun JsonElement.toJson(): String {
    Logger.dev("toJson: $this")
    return GsonHolder.gson.toJson(this)
}

internal fun JsonElement.toJsonArrayOrNull(): JsonArray? = try {
    asJsonArray
} catch (_: Exception) {
    Logger.dev("Expected [${JsonArray::class}] value in $this.")
    null
}

/**
 * Never returns null despite the nullable type; it returns the receiver itself.
 */
internal fun JsonElement.toJsonElementOrNull(): JsonElement? {
    return this
}

/**
 * Falls back to default when the element is not an object, for example a JsonArray or JsonNull.
 */
internal fun JsonElement.toJsonObjectOrDefault(default: JsonObject): JsonObject = toJsonObjectOrNull() ?: default

internal fun JsonElement.toJsonObjectOrNull(): JsonObject? = try {
    asJsonObject
} catch (_: Exception) {
    Logger.dev("Expected [${JsonObject::class}] value in $this.")
    null
}

internal fun JsonElement.toLongOrNull(): Long? = try {
    asLong
} catch (_: Exception) {
    Logger.dev("Expected [${Long::class}] value in $this.")
    null
}

internal fun JsonElement.toRequestBody(): RequestBody {
    Logger.dev("Request body: $this")
    return RequestBody.create(MIME_JSON, GsonHolder.gson.toJson(this))
}

/**
 * A numeric or boolean primitive converts to its text, for example 5 gives "5"; objects and
 * JsonNull throw and yield null.
 */
internal fun JsonElement.toStringOrNull(): String? = try {
    asString
} catch (_: Exception) {
    Logger.dev("Expected [${String::class}] value in $this.")
    null
}
