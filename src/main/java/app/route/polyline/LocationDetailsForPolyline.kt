/*
 * Groups start, end and current driver coordinates with an ordered list of waypoints in one value.
 */
package app.route.polyline

import `in`.porter.kmputils.commons.entities.PorterLatLong

data class LocationDetailsForPolyline(
    val startLocation: PorterLatLong,
    val endLocation: PorterLatLong,
    val driverLocation: PorterLatLong,
    val waypoints: List<PorterLatLong>
)
