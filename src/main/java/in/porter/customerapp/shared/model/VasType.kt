package `in`.porter.customerapp.shared.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * VAS type of a [VasAnimationConfig]; POD is serialized as DELIVERY_NOTE.
 */
@Serializable
enum class VasType {
    /**
     * JSON "DELIVERY_NOTE" decodes to POD, and POD encodes back to it.
     */
    @SerialName("DELIVERY_NOTE")
    POD,
    LABOUR,
}
