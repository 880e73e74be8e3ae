/*
 * Maps AppFlowAM to and from a bare string. Decoding turns "waypoint" and "booking" into their
 * flows and any other string into UnknownFlow. Encoding reverses that mapping.
 */
package `in`.porter.customerapp.shared.loggedin.recording.data.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object AppFlowAMSerializer : KSerializer<AppFlowAM> {
    /**
     * A primitive string descriptor means each flow is encoded as a plain string, not by its enum
     * constant name.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("AppFlowAMSerializer", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): AppFlowAM {
        val decodeString = decoder.decodeString()
        return when (decodeString) {
            "waypoint" -> {
                AppFlowAM.WaypointFlow
            }
            "booking" -> {
                AppFlowAM.BookingFlow
            }
            else -> {
                AppFlowAM.UnknownFlow
            }
        }
    }

    override fun serialize(encoder: Encoder, value: AppFlowAM) {
        // UnknownFlow has no wire value, so nothing is written for it
        val result = when (value) {
            AppFlowAM.WaypointFlow -> "waypoint"
            AppFlowAM.BookingFlow -> "booking"
            AppFlowAM.UnknownFlow -> null
        }
        result?.let {
            encoder.encodeString(it)
        }
    }
}
