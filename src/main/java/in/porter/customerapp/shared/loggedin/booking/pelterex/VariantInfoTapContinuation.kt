/*
 * On a variant info tap, builds VehicleDetailsParams from the vehicle, the booking request's
 * new-selection flag and an assist check over the route addresses from currState.briveTor, then
 * attaches the vehicle details screen.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

import app.helper.VehicleDetailsParams
import app.booking4.VehicleDetail

suspend fun PelteRexInteractor.variantInfoTapContinuation(vehicle: VehicleDetail) {
    val canShowNewVehicleSelectionScreen = bookingRequest.canShowNewVehicleSelection
    val params = VehicleDetailsParams(
        vehicleDetail = vehicle,
        canShowNewVehicleSelection = canShowNewVehicleSelectionScreen,
        isPorterAssistEnabled = isPorterAssistEnabled(vehicle.vehicle, getRouteAddresses(currState.briveTor)),
    )
    // A new listener instance is passed on each attach.
    router.attachVehicleDetails(params, VehicleDetailsListenerImpl())
}
