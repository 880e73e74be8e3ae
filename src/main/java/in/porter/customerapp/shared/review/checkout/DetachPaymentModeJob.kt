/*
 * When invoked, asks the checkout interactor's router to detach the payment mode.
 */
package `in`.porter.customerapp.shared.review.checkout

import kotlinx.coroutines.CoroutineScope

class DetachPaymentModeJob(private val interactor: CheckoutInteractor) {
    suspend operator fun invoke(scope: CoroutineScope) {
        interactor.router.detachPaymentMode()
    }
}
