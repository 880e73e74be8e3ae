/*
 * Maps Color to and from a single string primitive, so an encoded Color is just its hex text
 * rather than an object with a field.
 */
package `in`.porter.kmputils.commons.ui.colors

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ColorSerializer : KSerializer<Color> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(Color::class.simpleName!!, PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Color {
        // Any string is accepted as is; no format check happens here.
        return Color(decoder.decodeString())
    }

    override fun serialize(
        encoder: Encoder,
        value: Color
    ) {
        encoder.encodeString(value.hex)
    }
}
