package app.route.polyline

import `in`.porter.kmputils.commons.entities.PorterLatLong

/**
 * The route and ETA worked out for the driver's present location: the polyline from the driver
 * onwards, its durations in seconds and its length in metres.
 */
data class PolylineEtaDetails(
    val polylineList: List<PorterLatLong>,
    val previousLatLng: PorterLatLong?,
    val duration: Long,
    val durationInTraffic: Long,
    val distanceInM: Long
) {
    val polyline: List<PorterLatLong>? get() = polylineList

    val etaMinutesInTraffic: Long get() = durationInTraffic / 60

    val distanceMeters: Long get() = distanceInM
}
