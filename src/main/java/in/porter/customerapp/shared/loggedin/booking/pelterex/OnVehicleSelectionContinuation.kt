/*
 * Records a selected vehicle by passing it to the interactor's orderLocationRepository; no screen
 * is attached or detached here.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

import app.booking4.VehicleDetail

internal class OnVehicleSelectionContinuation(
    private val interactor: PelteRexInteractor,
    private val vehicle: VehicleDetail,
) {
    suspend fun execute() {
        with(interactor) {
            orderLocationRepository.updateVehicleDetail(vehicle)
        }
    }
}
