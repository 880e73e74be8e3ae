package json

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Numbers, booleans and JSON elements keep their type, null becomes JSON null, nested maps become
 * objects and anything else its string form.
 */
fun Map<String, Any?>.toJsonObject(): JsonObject = JsonObject(mapValues { (_, value) -> value.toJsonElement() })

@Suppress("UNCHECKED_CAST")
private fun Any?.toJsonElement(): JsonElement = when (this) {
    null -> JsonNull
    is JsonElement -> this
    is Number -> JsonPrimitive(this)
    is Boolean -> JsonPrimitive(this)
    is Map<*, *> -> (this as Map<String, Any?>).toJsonObject()
    else -> JsonPrimitive(toString())
}
