/*
 * Serializable route data holding a waypoint count, waypoints and an optional restriction.
 */
package `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data

import kotlinx.serialization.Serializable

@Serializable
data class WaypointInfo(
    val count: Int,
    val waypoints: List<RouteInfo>,
    val restriction: String?
)
