/*
 * Looks up a vehicle by id in the latest vehicle config and returns null when nothing matches.
 */
package app.loggedin.usecases

import `in`.porter.customerapp.shared.root.entities.Vehicle
import app.vehicleconfig2.VehicleConfigRepo

internal class VehicleFinder(
    private val vehicleConfigRepo: VehicleConfigRepo
) {

    operator fun invoke(
        id: Int
    ): Vehicle? {
        with(vehicleConfigRepo.lastValue) {
            // Rental vehicles come first, so an id present in both lists resolves to the rental
            // entry.
            return (rentalVehicles + onDemandVehicles)
                .firstOrNull { it.id == id }
        }
    }
}
