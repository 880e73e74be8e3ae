/*
 * Serializable vehicle and driver record; four string keys are required, while mobile may be null.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * mobile has no SerialName, so it is keyed by its property name.
 */
@Serializable
data class VehicleInfo(
    @SerialName("icon_url")
    val iconUrl: String,
    @SerialName("vehicle_type")
    val vehicleType: String,
    @SerialName("driver_name")
    val driverName: String,
    @SerialName("vehicle_number")
    val vehicleNumber: String,
    val mobile: String?

)
