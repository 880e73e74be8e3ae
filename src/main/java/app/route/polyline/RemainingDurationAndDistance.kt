package app.route.polyline

/**
 * What is left of the route from the snapped location: distance in metres, durations in seconds.
 */
data class RemainingDurationAndDistance(
    val remainingDistance: Long,
    val remainingDuration: Long,
    val remainingDurationInTraffic: Long
)
