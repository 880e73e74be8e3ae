package app.json

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Decodes a flat JSON object of strings, as Map.toJsonString writes it, e.g. {"a":"1"}.
 */
fun String.toMapOfString(): Map<String, String> =
    JsonHolder.json.decodeFromString(MapSerializer(String.serializer(), String.serializer()), this)

/**
 * Decodes a flat JSON object of numbers, as mapToJsonString writes it, e.g. {"a":1}.
 */
fun String.toMap(): Map<String, Long> =
    JsonHolder.json.decodeFromString(MapSerializer(String.serializer(), Long.serializer()), this)

fun Map<String, Long>.mapToJsonString(): String =
    JsonHolder.json.encodeToString(MapSerializer(String.serializer(), Long.serializer()), this)
