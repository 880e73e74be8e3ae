/*
 * Bundles the chosen vehicle and two flags passed to the vehicle-details interactor.
 */
package app.helper

import app.booking4.VehicleDetail

data class VehicleDetailsParams (
    val vehicleDetail: VehicleDetail,
    val canShowNewVehicleSelection: Boolean,
    val isPorterAssistEnabled: Boolean
)
