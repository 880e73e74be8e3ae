/*
 * Sends the view-breakup CTA tap event to analytics2; ViewBreakupLaunchCoroutine launches it
 * beside tracking.
 */
package `in`.porter.customerapp.shared.review.checkout

import kotlinx.coroutines.CoroutineScope

class LogViewBreakupTapCoroutine(private val interactor: CheckoutInteractor) {
    suspend operator fun invoke(scope: CoroutineScope) {
        interactor.analytics2.logViewBreakUpCtaTap()
    }
}
