/*
 * Holds vehicle display details decoded by kotlinx.serialization; the image URL and waypoint flag
 * are required, while the tnc list may be null.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VehicleInfoAM(
    @SerialName(value = "vehicle_image_url")
    val vehicleIcon: String,
    val tnc: List<String>?,
    @SerialName(value = "waypoints_enabled")
    val waypointsEnabled: Boolean
)
