/*
 * Passes a back tap on to the interactor's checkout back handler.
 */
package `in`.porter.customerapp.shared.review.checkout

class BackTapAction(private val interactor: CheckoutInteractor) {
    suspend operator fun invoke(unit: Unit) {
        interactor.onCheckoutBackTap()
    }
}
