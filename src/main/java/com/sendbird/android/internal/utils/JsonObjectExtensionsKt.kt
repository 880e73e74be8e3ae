/*
 * Reads typed values out of a Gson JsonObject and writes Kotlin values into one. Each getter comes
 * in up to three forms: the OrNull form looks up the key and passes the element to the matching
 * toXOrNull conversion, the OrDefault form replaces that null with the caller's default, and the
 * OrThrow form raises SendbirdMalformedDataException instead. The writers all end in addIfNonNull,
 * which picks the JsonObject call from the value's runtime type. The toXMap functions walk every
 * entry with the same element conversions.
 */
@file:JvmName("JsonObjectExtensionsKt")

package com.sendbird.android.internal.utils

import com.sendbird.android.exception.SendbirdMalformedDataException
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonParser

/**
 * Null and empty inputs are skipped, so the key is left out rather than written as [] or {}.
 */
internal fun JsonObject.addIfNotEmpty(key: String, collection: Collection<*>?) {
    addIf(key, collection) { !collection.isNullOrEmpty() }
}

internal fun JsonObject.addIfNotEmpty(key: String, map: Map<*, *>?) {
    addIf(key, map) { !map.isNullOrEmpty() }
}

internal fun JsonObject.addIfNotEmpty(key: String, string: String?) {
    addIf(key, string) { !string.isNullOrEmpty() }
}

/**
 * The predicate only gates the write: when it is true the value still goes through addIfNonNull,
 * so a null or an unsupported type is still not added.
 */
internal fun JsonObject.addIf(key: String, value: Any?, predicate: () -> Boolean) {
    if (predicate()) {
        addIfNonNull(key, value)
    }
}

internal fun JsonObject.addIfNonNull(key: String, value: Any?) {
    // Any value that matches no branch, null included, is dropped without adding the key.
    // Collections and maps are converted recursively, so their nested values follow these same
    // rules.
    when (value) {
        is Number -> addProperty(key, value)
        is String -> addProperty(key, value)
        is Boolean -> addProperty(key, value)
        is Char -> addProperty(key, value)
        is Collection<*> -> add(key, value.toJsonArray())
        is Map<*, *> -> add(key, value.toJsonObject())
        is JsonElement -> add(key, value)
    }
}

/**
 * Gson's get returns null for an absent key, so a missing key gives null without calling the
 * converter.
 */
internal fun JsonObject.getJsonElementOrNull(key: String): JsonElement? {
    return get(key)?.toJsonElementOrNull()
}

/**
 * Being inline, the message lambda runs only when the lookup fails; the default message embeds the
 * whole object's text.
 */
internal inline fun JsonObject.getJsonObjectOrThrow(
    key: String,
    lazyMessage: () -> String = { "Expected JsonObject value with key=$key in $this." }
): JsonObject {
    return getJsonObjectOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage())
}

internal fun JsonObject.getJsonObjectOrNull(key: String): JsonObject? {
    return get(key)?.toJsonObjectOrNull()
}

internal fun JsonObject.getJsonObjectOrDefault(key: String, default: JsonObject): JsonObject {
    return getJsonObjectOrNull(key) ?: default
}

/**
 * The default is used only when the key is missing or its value yields no array; an empty array is
 * still passed to toJsonObjectList.
 */
internal fun JsonObject.getAsJsonObjectList(
    key: String,
    default: List<JsonObject>
): List<JsonObject> {
    return getAsJsonObjectListOrNull(key) ?: default
}

internal fun JsonObject.getAsJsonObjectListOrNull(key: String): List<JsonObject>? {
    return getJsonArrayOrNull(key)?.toJsonObjectList(ArrayList())
}

internal fun JsonObject.getJsonArrayOrDefault(key: String, default: JsonArray): JsonArray {
    return getJsonArrayOrNull(key) ?: default
}

internal fun JsonObject.getJsonArrayOrNull(key: String): JsonArray? {
    return get(key)?.toJsonArrayOrNull()
}

internal fun JsonObject.getAsLongList(key: String, default: List<Long>): List<Long> {
    return getAsLongListOrNull(key) ?: default
}

internal fun JsonObject.getAsLongListOrNull(key: String): List<Long>? {
    return getJsonArrayOrNull(key)?.toLongList(ArrayList())
}

/**
 * Each key is handed to putIfNonNull with its toLongOrNull result, so the map has at most as many
 * keys as the object.
 */
internal fun JsonObject.toLongMap(): Map<String, Long> {
    val map = mutableMapOf<String, Long>()
    entrySet().forEach { entry ->
        map.putIfNonNull(entry.key, entry.value.toLongOrNull())
    }
    return map
}

internal fun JsonObject.getAsStringList(key: String, default: List<String>): List<String> {
    return getAsStringListOrNull(key) ?: default
}

internal fun JsonObject.getAsStringListOrNull(key: String): List<String>? {
    return getJsonArrayOrNull(key)?.toStringList(ArrayList())
}

/**
 * Built the same way as toLongMap, but each value goes through toStringOrNull.
 */
internal fun JsonObject.toStringMap(): Map<String, String> {
    val map = mutableMapOf<String, String>()
    entrySet().forEach { entry ->
        map.putIfNonNull(entry.key, entry.value.toStringOrNull())
    }
    return map
}

/**
 * Throws SendbirdMalformedDataException when the key is missing or its value gives no String.
 */
internal inline fun JsonObject.getStringOrThrow(
    key: String,
    lazyMessage: () -> String = { "Expected String value with key=$key in $this." }
): String {
    return getStringOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage())
}

internal fun JsonObject.getStringOrNull(key: String): String? {
    return get(key)?.toStringOrNull()
}

internal fun JsonObject.getStringOrDefault(key: String, default: String): String {
    return getStringOrNull(key) ?: default
}

internal fun JsonObject.getIntOrDefault(key: String, default: Int): Int {
    return getIntOrNull(key) ?: default
}

internal fun JsonObject.getIntOrNull(key: String): Int? {
    return get(key)?.toIntOrNull()
}

/**
 * Same walk as toLongMap, with toIntOrNull as the conversion.
 */
internal fun JsonObject.toIntMap(): Map<String, Int> {
    val map = mutableMapOf<String, Int>()
    entrySet().forEach { entry ->
        map.putIfNonNull(entry.key, entry.value.toIntOrNull())
    }
    return map
}

internal fun JsonObject.getFloatOrNull(key: String): Float? {
    return get(key)?.toFloatOrNull()
}

internal fun JsonObject.getDoubleOrDefault(key: String, default: Double): Double {
    return getDoubleOrNull(key) ?: default
}

internal fun JsonObject.getDoubleOrNull(key: String): Double? {
    return get(key)?.toDoubleOrNull()
}

internal fun JsonObject.getLongOrDefault(key: String, default: Long): Long {
    return getLongOrNull(key) ?: default
}

internal fun JsonObject.getLongOrNull(key: String): Long? {
    return get(key)?.toLongOrNull()
}

internal fun JsonObject.getBooleanOrDefault(key: String, default: Boolean): Boolean {
    return getBooleanOrNull(key) ?: default
}

internal fun JsonObject.getBooleanOrNull(key: String): Boolean? {
    return get(key)?.toBooleanOrNull()
}

/**
 * Same pattern as getStringOrThrow, built on getBooleanOrNull.
 */
internal inline fun JsonObject.getBooleanOrThrow(
    key: String,
    lazyMessage: () -> String = { "Expected Boolean value with key=$key in $this." }
): Boolean {
    return getBooleanOrNull(key) ?: throw SendbirdMalformedDataException(lazyMessage())
}

/**
 * Same walk as toLongMap, keeping only values that toJsonArrayOrNull converts.
 */
internal fun JsonObject.toJsonArrayMap(): Map<String, JsonArray> {
    val map = mutableMapOf<String, JsonArray>()
    entrySet().forEach { entry ->
        map.putIfNonNull(entry.key, entry.value.toJsonArrayOrNull())
    }
    return map
}

internal fun JsonObject.toJsonElementMap(): Map<String, JsonElement> {
    val map = mutableMapOf<String, JsonElement>()
    entrySet().forEach { entry ->
        map.putIfNonNull(entry.key, entry.value.toJsonElementOrNull())
    }
    return map
}

/**
 * Keys are turned into strings with a template, so a null key becomes "null", and two keys with
 * the same text both write to one JSON key, where the later entry replaces the earlier one.
 */
internal fun Map<*, *>.toJsonObject(): JsonObject {
    return JsonObject().also { o ->
        entries.forEach { (key, value) ->
            o.addIfNonNull("$key", value)
        }
    }
}

/**
 * Every exception gives null, including the one asJsonObject throws for valid non-object JSON:
 * "[1]" parses as an array and returns null.
 */
internal fun String.parseAsJsonObject(): JsonObject? = try {
    JsonParser.parseString(this).asJsonObject
} catch (e: Exception) {
    null
}
