/*
 * Holds a waypoint's index and state plus a crn, each nullable.
 */
package app.driver.location

data class DestinationDetails(
    val waypointIndex: Long?,
    val waypointState: WaypointState?,
    val crn: String?
)
