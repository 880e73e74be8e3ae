/*
 * Decodes the adjust-ETA reply from snake_case JSON keys and turns it into AdjustETA, replacing
 * the route index with that route's polyline.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models

import adjusteta.AdjustETA
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import routes.Route

@Serializable
data class AdjustETAResponse(
    @SerialName("route_available")
    val routeAvailable: Boolean,
    @SerialName("eta_in_mins")
    val etaInMins: Int,
    @SerialName("pickup_time")
    val pickupTime: Long,
    @SerialName("selected_route_idx")
    val selectedRouteIndex: Int,
) {

    /**
     * selectedRouteIndex must be in 0 until routes.size, or the indexing throws. With two routes
     * and index 1, the second route's overviewPolyline is used.
     */
    fun toDM(routes: List<Route>): AdjustETA {
        return AdjustETA(
            routeAvailable = routeAvailable,
            etaInMins = etaInMins,
            pickUpTime = pickupTime,
            selectedRoute = routes[selectedRouteIndex].overviewPolyline,
        )
    }
}
