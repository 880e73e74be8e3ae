/*
 * Pairs an order waypoint with a geofence transition and a Long timestamp as one immutable update
 * that kotlinx.serialization can encode.
 */
package `in`.porter.kmputils.locations.redeye.entities

import kotlinx.serialization.Serializable

@Serializable
data class WaypointTransitionUpdate(
    val waypoint: OrderWaypoint,
    val transition: GeofenceTransition,
    val timestamp: Long
)
