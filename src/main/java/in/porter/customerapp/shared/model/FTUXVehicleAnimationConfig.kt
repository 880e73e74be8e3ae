/*
 * Serializable vehicle animation settings whose JSON keys are max_count and vehicle_ids. A missing
 * vehicle_ids key decodes as an empty list, not null.
 */
package `in`.porter.customerapp.shared.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FTUXVehicleAnimationConfig(
    val variant: FTUXVariant,
    val frequency: Int,
    @SerialName("max_count")
    val maxCount: Int,
    @SerialName("vehicle_ids")
    val vehicleIds: List<Int> = emptyList()
)
