/*
 * Decodes a route's distance in meters, duration in seconds and Polyline from snake_case JSON keys
 * using kotlinx.serialization.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Route(
    @SerialName("distance_meters")
    val distanceInMeters: Int,
    @SerialName("duration_seconds")
    val durationInSeconds: Int,
    @SerialName("polyline")
    val polyline: Polyline
)
