/*
 * Reports whether the vehicle config has no vehicles for the kind of order an address belongs to.
 */
package app.orderhistory

import app.rebooking2.OrderAddress2
import `in`.porter.customerapp.shared.loggedin.data.model.VehicleConfigResponse

class NoVehiclesCheck {

    operator fun invoke(spotOrderAddress: OrderAddress2, vehicleConfig: VehicleConfigResponse.VehicleConfig): Boolean {
        // The check looks only at the list matching the address kind, so vehicles of the other
        // kind do not count.
        return when (spotOrderAddress) {
            is OrderAddress2.OnDemandOrderAddress -> vehicleConfig.onDemandVehicles.isEmpty()
            is OrderAddress2.RentalOrderAddress -> vehicleConfig.rentalVehicles.isEmpty()
        }
    }
}
