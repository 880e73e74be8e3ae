/*
 * Holds four integer radius and distance-threshold settings decoded through kotlinx serialization
 * from snake_case keys.
 */
package `in`.porter.customerapp.shared.remoteconfig

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Keys absent from the input decode to the defaults below.
 */
@Serializable
data class EditOrderRadiusInfo(
    @SerialName("pickup_radius")
    val pickupRadius : Int = 500,
    @SerialName("drop_radius")
    val dropRadius : Int = 20000,
    @SerialName("waypoint_radius")
    val waypointRadius : Int = 20000,
    @SerialName("min_distance_threshold")
    val minDistanceThreshold : Int = 50
)
