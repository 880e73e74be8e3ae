/*
 * Finds a vehicle by id in the latest booking vehicle config, searching only the list for the
 * address's order kind.
 */
package app.orderhistory

import app.rebooking2.OrderAddress2
import app.vehicleconfig2.VehicleConfigBookingRepo
import `in`.porter.customerapp.shared.loggedin.torvedor.trips.exceptions.NoVehicleFoundException
import `in`.porter.customerapp.shared.root.entities.Vehicle

class VehicleLookup(private val vehicleConfigBookingRepo: VehicleConfigBookingRepo) {
    /**
     * This is not marked operator, so callers must write invoke(...) explicitly.
     */
    fun invoke(vehicleId: Int, routeAddress: OrderAddress2): Vehicle {
        val vehicleConfig = vehicleConfigBookingRepo.lastValue
        val vehicles = when(routeAddress) {
            is OrderAddress2.OnDemandOrderAddress -> vehicleConfig.onDemandVehicles
            is OrderAddress2.RentalOrderAddress -> vehicleConfig.rentalVehicles
        }

        // The first match wins, and an id that exists only in the other list still throws
        // NoVehicleFoundException.
        return vehicles.find { it.id == vehicleId } ?: throw NoVehicleFoundException(vehicleId)

    }
}
