/*
 * Maps a vehicle id to a VehicleCategory by looking it up in the rental or on-demand vehicle list.
 */
package app.ordervalidation

import app.navigation.VehicleCategory
import `in`.porter.customerapp.shared.loggedin.data.model.VehicleConfigResponse
import `in`.porter.customerapp.shared.root.entities.Vehicle

class ServiceTypeResolver {
    operator fun invoke(vehicleId: Int, vehicleConfig: VehicleConfigResponse.VehicleConfig, isRental: Boolean): VehicleCategory? {
        val allVehicleInfo: Vehicle? = if (isRental) {
            vehicleConfig.rentalVehicles.firstOrNull { it.id == vehicleId }
        } else {
            vehicleConfig.onDemandVehicles.firstOrNull { it.id == vehicleId }
        }
        // Rental always yields RENTAL, even when the id is missing from the rental list.
        return if (isRental) {
            VehicleCategory.RENTAL
        } else {
            // For on-demand vehicles, an unknown id (a null vehicle) or an unmapped service type
            // yields null.
            when (allVehicleInfo?.serviceType) {
                Vehicle.ServiceType.two_wheeler -> VehicleCategory.TWO_WHEELER_SERVICE
                Vehicle.ServiceType.trucks -> VehicleCategory.TRUCKS
                Vehicle.ServiceType.Compact -> VehicleCategory.COMPACT
                else -> null
            }
        }
    }
}
