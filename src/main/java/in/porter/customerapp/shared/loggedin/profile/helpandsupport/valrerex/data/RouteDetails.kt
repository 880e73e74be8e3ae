/*
 * Serializable route with optional source and destination endpoints and waypoint data.
 */
package `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each of the three properties accepts a JSON null; waypoints use the snake_case key.
 */
@Serializable
data class RouteDetails(
    val source : RouteInfo?,
    val destination : RouteInfo?,
    @SerialName("waypoint_info")
    val waypointInfo : WaypointInfo?
)
