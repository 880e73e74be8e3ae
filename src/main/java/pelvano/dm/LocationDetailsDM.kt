/*
 * Pickup details are required; waypoint and drop details may be null.
 */
package pelvano.dm

data class LocationDetailsDM(
    val pickupDetails: TripPointDetailsDM,
    val waypointDetails: WaypointDetailsDM?,
    val dropDetails: TripPointDetailsDM?
)
