/*
 * Immutable snapshot of what the live-trip map draws: route points, pickup, drop-off and waypoint
 * markers, vehicle marker, polyline and a pickup loader flag.
 */
package app.melriro

import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.kmputils.commons.entities.PorterLatLong
import app.mapmarker.MapMarkerData

data class MapVM(
    val showPickupLoader: Boolean,
    val routeLocations: List<PorterLocation>,
    val pickUpLocation: PorterLocation?,
    val dropOffLocation: PorterLocation?,
    val waypointsMarkerVM: List<WaypointMarkerVM>,
    val vehicleMarkerData: MapMarkerData?,
    val polyline: List<PorterLatLong>?,
    val pickUpWaypointLocation: PorterLocation?
)
