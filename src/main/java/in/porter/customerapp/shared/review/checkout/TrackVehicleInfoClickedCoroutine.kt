/*
 * Tracks a vehicle info click, keyed by the vehicle id from the checkout params.
 */
package `in`.porter.customerapp.shared.review.checkout

internal class TrackVehicleInfoClickedCoroutine(private val interactor: CheckoutInteractor) {
    suspend operator fun invoke() {
        interactor.analytics2.trackInfoClicked(interactor.params.vehicle.id)
    }
}
