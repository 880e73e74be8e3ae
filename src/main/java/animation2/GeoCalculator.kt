/*
 * Spherical helpers that shape curve control points: the distance between two locations, the
 * initial bearing from one to the other, and the point reached by travelling a distance along a
 * bearing.
 */
package animation2

import `in`.porter.customerapp.shared.model.PorterLocation
import app.retry3.AngleConversions
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * Provides calculation algorithm for geometric problems.
 */
object GeoCalculator {
    /**
     * Delegates to the location's own haversine distance; computeOffset reads its distance in
     * meters.
     */
    fun computeDistanceBetween(from: PorterLocation, to: PorterLocation) = from.getHaversineDistance(to)

    fun computeHeading(
        from: PorterLocation,
        to: PorterLocation,
    ): Double {
        val lat1 = AngleConversions.toRadian(from.lat)
        val lng1 = AngleConversions.toRadian(from.lng)
        val lat2 = AngleConversions.toRadian(to.lat)
        val lng2 = AngleConversions.toRadian(to.lng)
        val dLng = lng2 - lng1
        // Initial great-circle bearing, where 0 is north and angles grow toward the east.
        val y = sin(dLng) * cos(lat2)
        val x = cos(lat1) * sin(lat2) - sin(lat1) * cos(lat2) * cos(dLng)
        // atan2 gives [-180, 180] degrees, so only exactly 180 takes the wrap branch: ((180 + 180)
        // % 360 + 360) % 360 - 180 = -180.
        val bearing = AngleConversions.toDegree(atan2(y, x))
        // Wraps the bearing into [-180, 180)
        val bearingPositive = if (bearing >= -180 && bearing < 180) bearing else ((bearing - -180) % 360.0 + 360.0) % 360.0 + -180
        return bearingPositive
    }

    fun computeOffset(from: PorterLocation, distance: Double, heading: Double): PorterLocation {
        val head: Double = AngleConversions.toRadian(heading)
        // Dividing by the Earth's mean radius in meters turns the distance into an angle in
        // radians.
        val distanceRatio = distance / 6371009.0
        val fromLatitude = AngleConversions.toRadian(from.lat)
        val fromLongitude = AngleConversions.toRadian(from.lng)
        val cosDistanceRatio = cos(distanceRatio)
        val sinDistanceRatio = sin(distanceRatio)
        val sinFromLatitude = sin(fromLatitude)
        val cosFromLatitude = cos(fromLatitude)

        val sinLatitude = cosDistanceRatio * sinFromLatitude + sinDistanceRatio * cosFromLatitude * cos(head)
        val latitude = asin(sinLatitude)
        // Destination point on a sphere; the longitude is not wrapped and may leave [-180, 180].
        val longitude = fromLongitude + atan2(sinDistanceRatio * cosFromLatitude * sin(head), cosDistanceRatio - sinFromLatitude * sinLatitude)
        return PorterLocation(
            lat = AngleConversions.toDegree(latitude),
            lng = AngleConversions.toDegree(longitude)
        )
    }
}
