/*
 * Holds one serializable flag for whether the two-wheeler category is available.
 */
package `in`.porter.customerapp.shared.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The field has no default, so decoding fails when "is_two_wheeler_available" is absent.
 */
@Serializable
data class VehicleCategoryAvailability(
    @SerialName("is_two_wheeler_available")
    val isTwoWheelerAvailable: Boolean,
)
