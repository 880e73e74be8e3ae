/*
 * A hasWaypoints flag kept beside the list; nothing here keeps them consistent.
 */
package pelvano.dm

data class WaypointDetailsDM(
    val hasWaypoints: Boolean,
    val waypoints: List<WaypointDM>
)
