/*
 * Maps trip route details to a Stability marker. The vehicle-availability check runs first and
 * short-circuits to UnstableMarker. Only otherwise are the route's locations validated by
 * TripLocationValidator, with a valid route mapped to DefaultStability and an invalid one to
 * StableMarker. The order and mapping match OrderAddressValidator, applied to RouteDetails instead
 * of an order address.
 */
package app.ordervalidation

import app.ordervalidation.RouteState.RouteStateInvalid
import app.ordervalidation.RouteState.RouteStateValid

import `in`.porter.customerapp.shared.loggedin.data.model.VehicleConfigResponse
import app.fare3.RouteDetails
import georegion2.GeoRegion
import app.compose.stability2.Stability

class TripRouteValidator(
    private val validateTripLocations: TripLocationValidator,
    private val areVehiclesUnavailable: RouteVehiclesEmptyCheck
) {
    operator fun invoke(
        routeDetails: RouteDetails,
        vehicleConfig: VehicleConfigResponse.VehicleConfig,
        geoRegion: GeoRegion?
    ): Stability {
        return when (areVehiclesUnavailable(routeDetails, vehicleConfig)) {
            true -> Stability.StabilityBase.UnstableMarker
            else -> {
                when (
                    val locationValidationResult =
                        validateTripLocations(
                            routeDetails = routeDetails,
                            geoRegion = geoRegion
                        )
                ) {
                    RouteStateValid -> Stability.DefaultStability
                    is RouteStateInvalid -> Stability.StabilityBase.StableMarker
                }
            }
        }
    }
}
