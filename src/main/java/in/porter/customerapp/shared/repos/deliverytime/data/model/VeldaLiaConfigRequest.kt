/*
 * One vehicle entry in a DeliveryTimeRequest; vehicle capacity is carried as a string and not as a
 * number.
 */
package `in`.porter.customerapp.shared.repos.deliverytime.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only fare keeps its property name as its JSON key; duration is written as
 * porter_duration_in_mins.
 */
@Serializable
data class VeldaLiaConfigRequest(
    @SerialName("vehicle_id") val vehicleId: Int,
    @SerialName("vehicle_capacity") val vehicleCapacity: String,
    val fare: Double,
    @SerialName("porter_duration_in_mins") val duration: Int
)
