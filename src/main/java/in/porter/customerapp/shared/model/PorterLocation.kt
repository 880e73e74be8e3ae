/*
 * Holds a serializable coordinate pair, with longitude under long and the timestamp under
 * location_ts, defaulting to -1 when absent. It measures haversine distance between two points and
 * treats nearly identical coordinates as equal.
 */
package `in`.porter.customerapp.shared.model

import app.retry3.toRadian
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PorterLocation(
    val lat: Double,

    @SerialName("long")
    val lng: Double,

    @SerialName("location_ts")
    val timestamp: Long = -1
) {
    /**
     * distance in meters
     */
    fun getHaversineDistance(other: PorterLocation): Double {
        // Earth's mean radius in kilometres; the result is scaled to meters at the end.
        val r = 6371.0
        val lat_distance = (other.lat - lat).toRadian()
        val lon_distance = (other.lng - lng).toRadian()
        val a = sin(lat_distance/2) * sin(lat_distance/2) + sin(lon_distance/2) * sin(lon_distance/2) * cos(lat.toRadian()) * cos(other.lat.toRadian())
        // The term a is in [0, 1], so asin is defined, and c is the central angle in radians.
        val c = 2 * asin(sqrt(a))
        val distanceInMeters = c * r * 1000
        return  distanceInMeters
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PorterLocation) return false
        val latDiff = abs(this.lat - other.lat)
        val lngDiff = abs(this.lng - other.lng)
        // The timestamp is ignored: coordinates that differ by less than 1e-9 on both axes count
        // as equal.
        if (latDiff < 1e-9 && lngDiff < 1e-9) return true
        return  false
    }

    override fun hashCode(): Int {
        // equals compares lat and lng within a tolerance, so only a constant hash stays consistent with it.
        return 0
    }
}
