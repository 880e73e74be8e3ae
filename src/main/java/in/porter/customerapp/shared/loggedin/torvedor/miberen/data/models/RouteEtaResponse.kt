/*
 * Reads the "route_with_eta" JSON field into a route and exposes its duration in whole minutes.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RouteEtaResponse(@SerialName(value = "route_with_eta") val route: Route) {

    /**
     * Integer division rounds down: 119 seconds gives 1, and anything under 60 gives 0.
     */
    public val etaInMins: Int
        get() = route.durationInSeconds / 60
}
