/*
 * Converts ColorType to and from a lowercase string, so the wire names stay separate from the
 * Kotlin constant names. Any unrecognized string decodes to Default instead of failing.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class ColorTypeSerializer : KSerializer<ColorType> {
    /**
     * Declared as a primitive string, so formats write the enum as a bare string value.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(ColorType::class.simpleName!!, PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ColorType {
        // Matching is exact and case sensitive, so "Success" or a newly added server value decodes
        // to Default rather than throwing.
        return when (decoder.decodeString()) {
            "success" -> ColorType.Success
            "error" -> ColorType.Error
            "hyperlink" -> ColorType.Hyperlink
            "warning" -> ColorType.Warning
            "default" -> ColorType.Default
            else -> ColorType.Default
        }
    }

    override fun serialize(encoder: Encoder, value: ColorType) {
        // Writes the same names that deserialize reads, so each constant survives a round trip.
        encoder.encodeString(
            when (value) {
                ColorType.Hyperlink -> "hyperlink"
                ColorType.Success -> "success"
                ColorType.Warning -> "warning"
                ColorType.Error -> "error"
                ColorType.Default -> "default"
            }
        )
    }
}
