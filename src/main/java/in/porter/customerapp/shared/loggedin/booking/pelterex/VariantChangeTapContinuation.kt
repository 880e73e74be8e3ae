/*
 * On a tap to change variant, attaches the vehicle variants screen for the stored vehicle detail.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

import app.booking4.VehicleDetail
import app.navigation.ScreenName

internal class VariantChangeTapContinuation(
    private val interactor: PelteRexInteractor,
    private val vehicleDetail: VehicleDetail
) {
    suspend operator fun invoke() {
        // The vehicle selection flow is named as the parent screen.
        interactor.attachVehicleVariants(
            selectedVehicleDetail = vehicleDetail,
            parentScreenName = ScreenName.VEHICLE_SELECTION_FLOW
        )
    }
}
