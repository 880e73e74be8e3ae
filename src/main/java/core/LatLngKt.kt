/*
 * Geometry helpers on PorterLatLong. They give haversine distance on a 6371 km sphere, a
 * quadrant-based rotation angle in degrees toward another point, and an earth-radius projection
 * whose two results are stored back in lat and lng.
 */
package core

import app.retry3.AngleConversions.toRadian
import `in`.porter.kmputils.commons.entities.PorterLatLong
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

fun PorterLatLong.toLatLngString(): String = "$lat,$lng"

// distance in meters
fun PorterLatLong.getHaversineDistance(other: PorterLatLong): Double {
	// earth radius
	val earthRadius = 6371.0
	val dLat = toRadian(other.lat - lat)
	val dLng = toRadian(other.lng - lng)
	val lat1 = toRadian(lat)
	val lat2 = toRadian(other.lat)
	val halfChordLength =
		sin(dLat / 2) * sin(dLat / 2) + cos(lat1) * cos(lat2) * sin(dLng / 2) * sin(dLng / 2)
	// This is the central angle in radians. For points 1 degree of latitude apart it is about
	// 0.01745, giving roughly 111195 meters.
	val quarterOfChordLength = 2 * asin(sqrt(halfChordLength))
	val distanceInKm = earthRadius * quarterOfChordLength
	val distanceInMeters = distanceInKm * 1000
	return distanceInMeters
}

fun PorterLatLong.getRotation(end: PorterLatLong): Float {
	var bearing = -1f
	val lat1 = this.lat
	val lon1 = this.lng
	val lat2 = end.lat
	val lon2 = end.lng
	// The angle is measured from the latitude axis toward longitude. For example, (0,0) to (1,1)
	// takes the first branch and gives atan(1), which is 45 degrees.
	val x = abs(lat1 - lat2)
	val y = abs(lon1 - lon2)
	if (lat1 < lat2 && lon1 < lon2) {
		bearing = (atan(y / x) * (180f / Math.PI)).toFloat()
	} else if (lat1 > lat2 && lon1 < lon2) {
		bearing = 90 + (90 - (atan(y / x) * (180f / Math.PI)).toFloat())
	} else if (lat1 > lat2 && lon1 >= lon2) {
		bearing = 180 + (atan(y / x) * (180f / Math.PI)).toFloat()
	} else if (lat1 < lat2 && lon1 >= lon2) {
		bearing = 270 + (90 - (atan(y / x) * (180f / Math.PI)).toFloat())
	}
	// Equal latitudes match no branch, so -1 is returned.
	return bearing
}

// 6371.0 is the earth radius in km
fun PorterLatLong.toCartesian(): PorterLatLong =
	PorterLatLong(
		lat = 6371.0 * cos(latRadian) * cos(lngRadian),
		lng = 6371.0 * cos(latRadian) * sin(lngRadian)
	)
