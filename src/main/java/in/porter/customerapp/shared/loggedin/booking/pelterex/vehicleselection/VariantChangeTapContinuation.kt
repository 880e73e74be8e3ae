/*
 * Passes a tapped variant index straight to the listener's onVariantChangeTap callback.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection

internal class VariantChangeTapContinuation(
    private val interactor: VehicleSelectionInteractor,
) {
    suspend operator fun invoke(it: Int) {
        interactor.listener.onVariantChangeTap(it)
    }
}
