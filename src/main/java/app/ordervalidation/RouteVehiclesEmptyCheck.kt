/*
 * Returns true when the route's vehicle list is empty, using on-demand vehicles for OnDemand
 * routes and rental vehicles for Rental routes.
 */
package app.ordervalidation

import app.fare3.RouteDetails
import `in`.porter.customerapp.shared.loggedin.data.model.VehicleConfigResponse

class RouteVehiclesEmptyCheck {
    operator fun invoke(routeDetails: RouteDetails, vehicleConfig: VehicleConfigResponse.VehicleConfig): Boolean {
        // The when has no else branch, so a new RouteDetails subtype must be given a vehicle list
        // here.
        val list = when (routeDetails) {
            is RouteDetails.OnDemand -> vehicleConfig.onDemandVehicles
            is RouteDetails.Rental -> vehicleConfig.rentalVehicles
        }
        return list.isEmpty()
    }
}
