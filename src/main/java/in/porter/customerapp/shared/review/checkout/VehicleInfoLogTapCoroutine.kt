/*
 * Logs a vehicle info button tap with no vehicle or fare data attached.
 */
package `in`.porter.customerapp.shared.review.checkout

internal class VehicleInfoLogTapCoroutine(private val interactor: CheckoutInteractor) {
    suspend operator fun invoke() {
        with(interactor) {
            analytics2.logVehicleInfoBtnTap()
        }
    }
}
