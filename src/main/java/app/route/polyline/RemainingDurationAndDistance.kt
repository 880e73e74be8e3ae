package app.route.polyline

/**
 * What is left of the route from a snapped location: metres, and seconds with and without traffic.
 */
data class RemainingDurationAndDistance(
    val remainingDistance: Long,
    val remainingDuration: Long,
    val remainingDurationInTraffic: Long,
)
