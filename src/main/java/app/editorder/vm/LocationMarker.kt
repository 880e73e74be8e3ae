/*
 * Map pin marker kinds; only the waypoint marker carries data, its number as text.
 */
package app.editorder.vm

sealed class LocationMarker {
    data class WaypointMarker(val waypointNumberTxt: String) : LocationMarker()
    data object SavedAddressMarker : LocationMarker()
    object PickupMarker : LocationMarker()
    object DropMarker : LocationMarker()
}
