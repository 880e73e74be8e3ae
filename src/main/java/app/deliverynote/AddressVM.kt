/*
 * Sealed hierarchy of three stop-address view models: pickup, waypoint and drop-off, where only
 * waypoints also carry a number string.
 */
package app.deliverynote

sealed class AddressVM(open val address: String) {
    data class PickupVM(override val address: String) : AddressVM(address)
    data class WaypointVM(override val address: String, val waypointNumber: String) : AddressVM(address)
    data class DropOffVM(override val address: String) : AddressVM(address)
}
