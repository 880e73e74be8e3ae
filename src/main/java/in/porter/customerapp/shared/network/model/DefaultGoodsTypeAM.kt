/*
 * Serializable record of a default goods type for one vehicle, whose JSON key for the vehicle is
 * vehicle_id.
 */
package `in`.porter.customerapp.shared.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DefaultGoodsTypeAM(
    @SerialName("vehicle_id") val vehicleId: Int,
    val id: Int,
    val name: String,
    val quantity: String
)
