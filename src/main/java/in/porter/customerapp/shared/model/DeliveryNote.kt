package `in`.porter.customerapp.shared.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Describes a delivery note option.
 * It contains the enabled state of the delivery note.
 */

@Serializable
sealed class DeliveryNote {
    /**
     * "HARDCOPY" identifies this subtype in serialized data, so renaming it breaks decoding of
     * existing payloads.
     */
    @Serializable
    @SerialName("HARDCOPY")
    data class HardCopy(
        @SerialName("is_enabled")
        val isEnabled: Boolean
    ) : DeliveryNote()

    @Serializable
    @SerialName("SOFTCOPY")
    data class SoftCopy(
        @SerialName("is_enabled")
        val isEnabled: Boolean
    ) : DeliveryNote()
}
