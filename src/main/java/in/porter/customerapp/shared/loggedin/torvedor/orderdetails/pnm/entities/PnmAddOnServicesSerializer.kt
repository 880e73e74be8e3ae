/*
 * Converts PnmAddOnServices to and from JSON using a "type" field. Deserializing reads the whole
 * JSON object, checks "type", and hands the element to the generated serializer of the matching
 * subtype. If "type" holds no known value, the object is kept unchanged inside Unknown.
 * Serializing does the reverse and rewrites "type" on the output object. Both directions work only
 * with kotlinx Json, because they handle JSON trees.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

public object PnmAddOnServicesSerializer : KSerializer<PnmAddOnServices> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("PnmAddOnServices")

    override fun deserialize(decoder: Decoder): PnmAddOnServices {
        // Choosing a subtype needs the whole JSON tree, so decoding from any non-JSON format fails
        // at once.
        if (decoder !is JsonDecoder) {
            throw SerializationException("This class can be loaded only by Json")
        }

        val element = decoder.decodeJsonElement()
        val jsonObject = element.jsonObject

        // A missing "type" key, or one whose value is JSON null, goes to Unknown. A "type" that
        // holds an object or an array throws from jsonPrimitive.
        return when (jsonObject["type"]?.jsonPrimitive?.contentOrNull) {
            "packing_service" -> decoder.json.decodeFromJsonElement(
                PnmAddOnServices.PackingService.serializer(),
                element
            )

            "retain_carton_service" -> decoder.json.decodeFromJsonElement(
                PnmAddOnServices.PribeFenService.serializer(),
                element
            )

            else -> PnmAddOnServices.Unknown(jsonObject)
        }
    }

    override fun serialize(encoder: Encoder, value: PnmAddOnServices) {
        if (encoder !is JsonEncoder) {
            throw SerializationException("This class can be saved only by Json")
        }

        // For Unknown, the stored raw object is written back but labelled "unknown". For example,
        // {"type":"x","a":1} comes out as {"type":"unknown","a":1}.
        val (serializedElement, discriminator) = when (value) {
            is PnmAddOnServices.PackingService -> encoder.json.encodeToJsonElement(
                PnmAddOnServices.PackingService.serializer(),
                value
            ) to "packing_service"

            is PnmAddOnServices.PribeFenService -> encoder.json.encodeToJsonElement(
                PnmAddOnServices.PribeFenService.serializer(),
                value
            ) to "retain_carton_service"

            is PnmAddOnServices.Unknown -> value.rawData to "unknown"

            else -> throw SerializationException("Unknown type: ${value::class.simpleName}")
        }

        // Throws if the encoded element is not a JSON object.
        val data = serializedElement.jsonObject

        // "type" is written first, and any "type" key already in the data is skipped, so the
        // output holds exactly one discriminator.
        val finalJson = buildJsonObject {

            // Add the discriminator
            put("type", JsonPrimitive(discriminator))

            // Add all the fields for this object
            data.forEach { (name, value) ->
                if (name != "type") {
                    put(name, value)
                }
            }
        }

        encoder.encodeJsonElement(finalJson)
    }
}
