/*
 * Converts between a string-keyed map of arbitrary values and a JSON object of primitive values by
 * wrapping kotlinx's built-in map serializer. Decoding reads each value as a JsonPrimitive and
 * unwraps it, and encoding wraps each value back into a JsonPrimitive.
 */
package `in`.porter.customerapp.shared.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull

internal object MapOfAnySerializer : KSerializer<Map<String, Any?>> {
    /**
     * Nested objects or arrays in the input fail decoding because every value must be a
     * JsonPrimitive.
     */
    private val mapSerializer: KSerializer<Map<String, JsonPrimitive>> =
        MapSerializer(String.serializer(), JsonPrimitive.serializer())

    /**
     * Formats see the same map-of-string-to-primitive shape that the delegate serializer uses.
     */
    override val descriptor: SerialDescriptor = mapSerializer.descriptor

    override fun deserialize(decoder: Decoder): Map<String, Any?> {
        val source: Map<String, JsonPrimitive> =
            decoder.decodeSerializableValue(mapSerializer)

        // Each value becomes the first non-null result of the chain, and a JSON null falls through
        // every step to JsonNull.
        val converted = source.mapValues {
            with(it.value) {
                contentOrNull
                    ?: booleanOrNull
                    ?: intOrNull
                    ?: doubleOrNull
                    ?: longOrNull
                    ?: floatOrNull
                    ?: JsonNull
            }
        }

        // {"a": null, "b": "x"} decodes to {"b": "x"}, so null entries never appear in the result.
        return converted.filterValues { it !is JsonNull }
    }

    override fun serialize(encoder: Encoder, value: Map<String, Any?>) {
        val encodable: Map<String, JsonPrimitive> = value.mapValues {
            // Null, lists, maps and other types become JsonNull, so {"n": 3, "l": listOf(1)} is
            // written as {"n":3,"l":null}.
            when (it.value) {
                is String -> JsonPrimitive(it.value as String)
                is Boolean -> JsonPrimitive(it.value as Boolean)
                is Number -> JsonPrimitive(it.value as Number)
                is JsonPrimitive -> it.value as JsonPrimitive
                else -> JsonNull
            }

        }
        encoder.encodeSerializableValue(mapSerializer, encodable)
    }
}
