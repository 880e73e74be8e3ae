/*
 * Converts CustomerTag to and from one plain JSON string, using lowercase values instead of the
 * enum constant names.
 */
package `in`.porter.customerapp.shared.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class CustomerTagSerializer : KSerializer<CustomerTag> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(CustomerTag::class.simpleName!!, PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): CustomerTag {
        // Matching is exact and case-sensitive. Only "activated" maps to Activated, so "Activated"
        // or any new server tag becomes Unknown instead of throwing.
        return when (decoder.decodeString()) {
            "activated" -> CustomerTag.Activated
            else -> CustomerTag.Unknown
        }
    }

    override fun serialize(encoder: Encoder, value: CustomerTag) {
        val mappedValue = when (value) {
            CustomerTag.Activated -> "activated"
            // Unknown is always written as "unknown", so the original unrecognised string is lost
            // on a round trip.
            CustomerTag.Unknown -> "unknown"
        }
        encoder.encodeString(mappedValue)
    }
}
