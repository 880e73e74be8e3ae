/*
 * Closes the cash-on-delivery screen by detaching it through the interactor's router.
 */
package `in`.porter.customerapp.shared.review.checkout

class DismissCashOnDeliveryJob(
    private val interactor: CheckoutInteractor
) {
    suspend operator fun invoke() {
        interactor.router.detachCashOnDelivery()
    }
}
