package app.route.polyline

import `in`.porter.kmputils.commons.entities.PorterLatLong

/**
 * The driver's location snapped onto the route: the nearest point on the polyline, the polyline
 * point that follows it, the distance in metres from the driver to it, and the leg and step it
 * lies on.
 */
data class SnappedLocationDetails(
    val snappedLocation: PorterLatLong,
    val nextPointInPolyline: PorterLatLong,
    val distance: Double,
    val legIndex: Int,
    val stepIndex: Int
) {
    companion object {
        /**
         * Used until a segment is found: the first step of the first leg, infinitely far away.
         */
        val defaultData = SnappedLocationDetails(
            snappedLocation = PorterLatLong(0.0, 0.0),
            nextPointInPolyline = PorterLatLong(0.0, 0.0),
            distance = Double.MAX_VALUE,
            legIndex = 0,
            stepIndex = 0,
        )
    }
}
