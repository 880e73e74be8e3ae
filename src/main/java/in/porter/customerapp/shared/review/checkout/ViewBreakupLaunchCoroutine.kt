/*
 * Starts view-breakup logging and tracking as children of the given scope. It then scrolls
 * checkout to the payment summary without waiting for them.
 */
package `in`.porter.customerapp.shared.review.checkout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ViewBreakupLaunchCoroutine(private val interactor: CheckoutInteractor) {
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch { LogViewBreakupTapCoroutine(interactor).invoke(this) }
        scope.launch { TrackViewBreakupCoroutine(interactor).invoke(this) }
        interactor.checkoutActions.scrollToPaymentSummarySection()
    }
}
