/*
 * Serializes string-keyed maps to JSON with every value turned into a string.
 */
package app.json2

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

fun Map<String, Any?>.toJsonObject(): JsonObject {
  // Values go through toString, so 5 becomes "5" and null becomes "null".
  return JsonObject(
      content = map { it.key to JsonPrimitive(it.value.toString()) }.toMap()
  )
}

fun Map<String, Any?>.toJsonString(): String = toJsonObject().toString()
