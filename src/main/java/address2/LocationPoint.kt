/*
 * Represents a location as pending, unknown, a numbered waypoint or a saved address.
 */
package address2

sealed class LocationPoint {
    object Pending : LocationPoint()
    object Unknown : LocationPoint()
    data class Waypoint(val waypointNumber: Int) : LocationPoint()
    data object SavedAddress : LocationPoint()
}
