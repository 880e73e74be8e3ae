package `in`.porter.customerapp.shared.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Animation settings for one VAS type.
 */
@Serializable
data class VasAnimationConfig(
    @SerialName("vas_type") val vasType: VasType,
    val variant: Variant,
    val frequency: Int,
    @SerialName("max_count") val maxCount: Int,
    @SerialName("vehicle_ids") val vehicleIds: List<Int> = emptyList(),
)
