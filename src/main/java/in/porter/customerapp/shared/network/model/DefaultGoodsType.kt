/*
 * Serializable record linking a vehicle, by vehicle_id, to one goods type.
 */
package `in`.porter.customerapp.shared.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key vehicle_id maps to vehicleId, and quantity stays a string.
 */
@Serializable
data class DefaultGoodsType(
    @SerialName("vehicle_id")
    val vehicleId: Int,
    val id: Int,
    val name: String,
    val quantity: String
)
