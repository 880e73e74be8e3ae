package app.driver.location

/**
 * Where the driver is heading, as the tracking document's waypointState field names it.
 */
enum class WaypointState {
    GOING_TO_PICKUP,
    GOING_TO_DROP,
    GOING_TO_WAYPOINT
}
