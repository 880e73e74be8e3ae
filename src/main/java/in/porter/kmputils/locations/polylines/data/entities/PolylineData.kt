/*
 * Holds a serializable route made of legs, with totals for distance, duration and traffic
 * duration, plus an ETA multiplier that defaults to 1.0 when the input omits it. The full point
 * list is built on first read by joining each leg's points in leg order, then cached, and
 * toPolylineEtaDetails passes those points and the totals onward.
 */
package `in`.porter.kmputils.locations.polylines.data.entities

import app.route.polyline.PolylineEtaDetails
import `in`.porter.kmputils.commons.entities.PorterLatLong
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
public class PolylineData(
    public val legs: List<RouteLeg>,
    public val distance: Int,
    public val duration: Long,
    @SerialName("duration_in_traffic") public val durationInTraffic: Long,
    @SerialName("eta_multiplier") public val etaMultiplier: Double = 1.0
) {

    /**
     * Kept out of serialization and out of equals, so the flattened list is computed once on first
     * read and reused.
     */
    @Transient
    private val polylineLazy = lazy { legs.flatMap { it.polylineList } }

    public val polylineList: List<PorterLatLong>
        get() = polylineLazy.value

    public fun toPolylineEtaDetails(): PolylineEtaDetails {
        val polyLists = polylineList
        return PolylineEtaDetails(
            polylineList = polyLists,
            previousLatLng = polylineList.firstOrNull(),
            duration = duration,
            durationInTraffic = durationInTraffic,
            distanceInM = distance.toLong()
        )
    }

    override fun equals(other: Any?): Boolean = other is PolylineData &&
            legs == other.legs &&
            distance == other.distance &&
            duration == other.duration &&
            durationInTraffic == other.durationInTraffic &&
            etaMultiplier.compareTo(other.etaMultiplier) == 0

    override fun hashCode(): Int {
        var result = legs.hashCode()
        result = 31 * result + distance
        result = 31 * result + duration.hashCode()
        result = 31 * result + durationInTraffic.hashCode()
        result = 31 * result + etaMultiplier.hashCode()
        return result
    }

    override fun toString(): String {
        return "PolylineData(legs=$legs, distance=$distance, duration=$duration, " +
                "durationInTraffic=$durationInTraffic, etaMultiplier=$etaMultiplier)"
    }
}
