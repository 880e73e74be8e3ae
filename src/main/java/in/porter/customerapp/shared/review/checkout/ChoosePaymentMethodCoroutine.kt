/*
 * Starts payment-method click tracking in a coroutine launched on the interactor, then calls
 * attachPaymentMode.
 */
package `in`.porter.customerapp.shared.review.checkout

import kotlinx.coroutines.launch

internal suspend fun choosePaymentMethodCoroutine(interactor: CheckoutInteractor) {
    // launch returns without waiting, so tracking never delays attachPaymentMode.
    interactor.launch { paymentMethodTrackCoroutine(interactor) }
    interactor.attachPaymentMode()
}
