/*
 * Builds a kotlinx.serialization request body carrying a geo region id, a vehicle id and a list of
 * routes; its private fields can be read only by the generated serializer.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AdjustEtaRequest(
    @SerialName("geo_region_id") private val geoRegionId: Int,
    @SerialName("vehicle_id") private val vehicleId: Int,
    @SerialName("routes") private val routes: List<Route>
) {
    /**
     * A route may send a null overview polyline alongside its ETA.
     */
    @Serializable
    data class Route(
        @SerialName("eta") private val eta: Long,
        @SerialName("overview_polyline") private val overviewPolyline: String?
    )
}
