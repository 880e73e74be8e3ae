/*
 * On done, detaches the vehicle details screen through the interactor's router.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

internal class VehicleDetailsDoneContinuation(
    private val interactor: PelteRexInteractor,
) {
    suspend operator fun invoke() {
        interactor.router.detachVehicleDetails()
    }
}
