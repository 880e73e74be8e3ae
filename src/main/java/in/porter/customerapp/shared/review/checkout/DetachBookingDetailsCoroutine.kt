/*
 * Removes the booking details screen through the interactor's router.
 */
package `in`.porter.customerapp.shared.review.checkout

internal class DetachBookingDetailsCoroutine(private val interactor: CheckoutInteractor) {
    suspend operator fun invoke() {
        interactor.router.detachBookingDetails()
    }
}
