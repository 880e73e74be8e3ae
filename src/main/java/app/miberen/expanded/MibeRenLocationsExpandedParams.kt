/*
 * Trip addresses for the expanded locations view: one pickup, a waypoint list, one drop-off.
 */
package app.miberen.expanded

import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripPlaceAddress

data class MibeRenLocationsExpandedParams(
    val pickup: TripPlaceAddress,
    val waypoints: List<TripPlaceAddress>,
    val dropOff: TripPlaceAddress
)
