/*
 * Deserializes a route response of legs, an overview polyline and an ETA multiplier, then lazily
 * folds the legs into one PolylineData carrying totals.
 */
package `in`.porter.kmputils.locations.polylines.data.model

import `in`.porter.kmputils.locations.polylines.data.entities.PolylineData
import `in`.porter.kmputils.locations.polylines.data.entities.RouteLeg
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A missing eta_multiplier defaults to 1.0, which leaves durations unscaled.
 */
@Serializable
public data class PolylineEtaResponse(
    val legs: List<RouteLeg>,
    @SerialName("polyline")
    val overviewPolyline: String,
    @SerialName("eta_multiplier")
    val etaMultiplier: Double = 1.0
) {
    /**
     * Built once on first access and kept out of serialization; for example, leg durations 100 and
     * 50 with multiplier 1.1 give 165.
     */
    @Transient
    val polylineData: PolylineData by lazy {
        // ETAs scale the summed leg durations, then truncate; distance truncates each leg before
        // summing.
        PolylineData(
            legs = legs,
            distance = legs.sumOf { leg -> leg.distance.toInt() },
            duration = (legs.sumOf { leg -> leg.duration } * etaMultiplier).toLong(),
            durationInTraffic = (legs.sumOf { leg -> leg.durationInTraffic } * etaMultiplier).toLong(),
            etaMultiplier = etaMultiplier
        )
    }
}
