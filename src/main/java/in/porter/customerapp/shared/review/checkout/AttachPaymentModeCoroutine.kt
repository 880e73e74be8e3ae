/*
 * Exposes the interactor's attachPaymentMode call as a suspend invokable step.
 */
package `in`.porter.customerapp.shared.review.checkout

class AttachPaymentModeCoroutine(private val interactor: CheckoutInteractor) {
    suspend operator fun invoke() {
        interactor.attachPaymentMode()
    }
}
