/*
 * Maps an order address to a Stability marker in two stages. The vehicle check runs first and
 * short-circuits, so location validation through OrderLocationValidator runs only when that check
 * is not true.
 */
package app.ordervalidation

import app.ordervalidation.RouteState.RouteStateInvalid
import app.ordervalidation.RouteState.RouteStateValid

import `in`.porter.customerapp.shared.loggedin.data.model.VehicleConfigResponse
import georegion2.GeoRegion
import app.rebooking2.OrderAddress2 as OrderAddress
import app.orderhistory.NoVehiclesCheck
import app.compose.stability2.Stability

class OrderAddressValidator(
    private val vehicleValidation: NoVehiclesCheck,
    private val validateBriveTor: OrderLocationValidator
) {

    operator fun invoke(
        orderAddress: OrderAddress,
        vehicleConfig: VehicleConfigResponse.VehicleConfig,
        geoRegion: GeoRegion?
    ): Stability {
        // A true vehicle check gives UnstableMarker straight away, and every other result falls
        // through to the location checks.
        return when (vehicleValidation(orderAddress, vehicleConfig)) {
            true -> Stability.StabilityBase.UnstableMarker
            else -> {
                when (
                    val locationValidationResult = validateBriveTor(
                        orderAddress = orderAddress,
                        geoRegion = geoRegion
                    )
                ) {
                    // A valid route maps to DefaultStability and an invalid one to StableMarker.
                    RouteStateValid -> Stability.DefaultStability
                    is RouteStateInvalid -> Stability.StabilityBase.StableMarker
                }
            }
        }
    }
}
