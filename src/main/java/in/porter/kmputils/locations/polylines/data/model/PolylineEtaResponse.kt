package `in`.porter.kmputils.locations.polylines.data.model

import `in`.porter.kmputils.locations.polylines.data.entities.PolylineData
import `in`.porter.kmputils.locations.polylines.data.entities.RouteLeg
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
public data class PolylineEtaResponse(
    val legs: List<RouteLeg>,
    @SerialName("polyline")
    val overviewPolyline: String,
    @SerialName("eta_multiplier")
    val etaMultiplier: Double = 1.0
) {
    /**
     * Built on first read; excluded from serialization.
     */
    @Transient
    val polylineData: PolylineData by lazy {
        val overviewPolylineList = overviewPolyline.polylineToList()
        // Appends each leg's fragments in leg order; with no legs, only the overview points are
        // set.
        legs.fold(PolylineData(overviewPolylineList)) { polylineData, routeLeg ->
            polylineData.copy(routes = polylineData.routes + routeLeg.polylineFragments)
        }
    }
}
