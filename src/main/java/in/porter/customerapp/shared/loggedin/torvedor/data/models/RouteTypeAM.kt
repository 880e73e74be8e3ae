/*
 * Kinds of route point, each serialized under its lowercase serial name, such as "driver_location"
 * for DRIVER_LOCATION.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class RouteTypeAM {
    @SerialName("pickup")
    PICKUP,

    @SerialName("waypoint")
    WAYPOINT,

    @SerialName("driver_location")
    DRIVER_LOCATION,

    @SerialName("drop")
    DROP
}
