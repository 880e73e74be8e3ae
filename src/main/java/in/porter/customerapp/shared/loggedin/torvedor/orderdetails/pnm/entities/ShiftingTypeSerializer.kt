/*
 * Maps ShiftingType to and from snake_case strings, so the enum is encoded as one string value.
 * Decoding falls back to Unknown for any unrecognised string instead of failing.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class ShiftingTypeSerializer : KSerializer<ShiftingType> {
    /**
     * Declared as a STRING primitive to match the decodeString and encodeString calls below.
     */
    override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor(ShiftingType::class.simpleName!!, PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ShiftingType {
        // Matching is exact and case-sensitive, so "INTER_CITY" decodes to Unknown.
        return when (decoder.decodeString()) {
            "inter_city" -> ShiftingType.Intercity
            "intra_city" -> ShiftingType.Intracity
            "labour" -> ShiftingType.Labour
            else -> ShiftingType.Unknown
        }
    }

    override fun serialize(encoder: Encoder, value: ShiftingType) {
        val encodedValue = when (value) {
            // "unknown" decodes back to Unknown through the else branch, so every value
            // round-trips.
            ShiftingType.Unknown -> "unknown"
            ShiftingType.Intercity -> "inter_city"
            ShiftingType.Intracity -> "intra_city"
            ShiftingType.Labour -> "labour"
        }
        encoder.encodeString(encodedValue)
    }
}
