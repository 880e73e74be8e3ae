package screen

/**
 * One row of the expanded locations list: the pickup, a numbered stop or the drop, each with its
 * address and contact name.
 */
sealed class WaypointItem {
    data class PickUp(val address: String, val contactName: String) : WaypointItem()
    data class WayPoint(val waypointNumber: Int, val address: String, val contactName: String) : WaypointItem()
    data class DropOff(val address: String, val contactName: String) : WaypointItem()
}
