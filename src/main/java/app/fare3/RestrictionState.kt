/*
 * Models three restriction cases: none, a list of waypoints, or an optional VehicleInfo2.
 */
package app.fare3

import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripPlaceAddress

sealed class RestrictionState {
    internal object Unrestricted : RestrictionState()
    internal data class Has(val waypoints: List<TripPlaceAddress>) : RestrictionState()
    internal data class CanHave(val waypointRestriction: VehicleInfo2?) : RestrictionState()
}
