package app.route.polyline

import `in`.porter.kmputils.commons.entities.PorterLatLong

/**
 * Where a location falls on the route: its closest point on the polyline, the polyline point that
 * follows it, its distance from the route in metres, and the leg and step that hold that segment.
 */
data class SnappedLocationDetails(
    val snappedLocation: PorterLatLong,
    val nextPointInPolyline: PorterLatLong,
    val distance: Double,
    val legIndex: Int,
    val stepIndex: Int,
) {
    companion object {
        /**
         * The start value of a search: the first step of the first leg, farther than any segment.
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
