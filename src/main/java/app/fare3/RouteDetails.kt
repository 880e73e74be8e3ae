/*
 * Describes a trip route either as an on-demand trip with a drop-off or as a rental with an
 * optional package; both kinds share the pickup and the waypoint restriction state.
 */
package app.fare3

import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripPlaceAddress

sealed class RouteDetails(open val pickup: TripPlaceAddress, open val waypointInfo: RestrictionState) {

    data class OnDemand(
        override val pickup: TripPlaceAddress,
        override val waypointInfo: RestrictionState,
        val dropOff: TripPlaceAddress
    ) : RouteDetails(pickup,waypointInfo)

    data class Rental(
        override val pickup: TripPlaceAddress,
        override val waypointInfo: RestrictionState,
        val rentalPackage: String?
    ) : RouteDetails(pickup,waypointInfo)
}
