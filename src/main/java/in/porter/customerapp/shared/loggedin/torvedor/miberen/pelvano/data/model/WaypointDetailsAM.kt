/*
 * Serializable waypoint list plus a flag read from the JSON key has_waypoints; neither field has a
 * default, so both must be present when decoding.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WaypointDetailsAM(
    @SerialName("has_waypoints") val hasWaypoints: Boolean,
    val waypoints: List<WaypointAM>
)
