/*
 * Encodes a string map as JSON object text, using the shared JsonHolder.json configuration and a
 * serializer that accepts nullable values.
 */
package app.util.time

import app.json.JsonHolder
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

fun Map<String, String>.toJsonString(): String = JsonHolder.json.encodeToString(MapSerializer(String.serializer(), String.serializer().nullable), this)
