/*
 * Pairs a waypoint's label text with its location for drawing a marker.
 */
package app.melriro

import `in`.porter.customerapp.shared.model.PorterLocation

data class WaypointMarkerVM(
    val waypointNumber: String,
    val location: PorterLocation
)
