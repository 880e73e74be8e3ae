/*
 * Shows details for a tapped vehicle by building VehicleDetailsParams from the interactor's
 * booking request and current state, then attaching the vehicle details screen through the router.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

import app.booking4.VehicleDetail
import app.helper.VehicleDetailsParams

internal class OnVehicleInfoTapContinuation(
    private val interactor: PelteRexInteractor,
    private val vehicle: VehicleDetail,
) {
    suspend fun execute() {
        with(interactor) {
            val canShowNewVehicleSelection = bookingRequest.canShowNewVehicleSelection
            // The assist flag is worked out on each tap from this vehicle and the route addresses
            // taken from currState.briveTor.
            val vehicleDetailsParams = VehicleDetailsParams(
                vehicleDetail = vehicle,
                isPorterAssistEnabled = isPorterAssistEnabled(
                    vehicle.vehicle,
                    getRouteAddresses(currState.briveTor)
                ),
                canShowNewVehicleSelection = canShowNewVehicleSelection
            )
            router.attachVehicleDetails(vehicleDetailsParams, VehicleDetailsListenerImpl())
        }
    }
}
