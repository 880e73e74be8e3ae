/*
 * Forwards a vehicle details status and the reserve-route flag unchanged to the given
 * InitHandler's handleVehicleDetailsStatus, so callers reach it through a PelteRexInteractor
 * extension.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionParams

suspend fun PelteRexInteractor.vehicleDetailsStatusContinuation(
    initHandler: PelteRexInteractor.InitHandler,
    status: VehicleSelectionParams.VehicleDetailsStatus,
    isReserveRoute: Boolean
) {
    initHandler.handleVehicleDetailsStatus(
        status = status,
        isReserveRoute = isReserveRoute
    )
}
