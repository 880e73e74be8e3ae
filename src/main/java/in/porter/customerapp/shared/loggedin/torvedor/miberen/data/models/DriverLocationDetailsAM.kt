/*
 * Serializable data class holding a driver's latest PorterLocation and its Long timestamp, read
 * from the keys latest_location and latest_location_ts rather than the property names.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models

import `in`.porter.customerapp.shared.model.PorterLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DriverLocationDetailsAM(
    @SerialName("latest_location")
    val location: PorterLocation,
    @SerialName("latest_location_ts")
    val locationFetchedAt: Long,
)
