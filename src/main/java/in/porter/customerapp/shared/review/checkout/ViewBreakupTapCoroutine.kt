/*
 * Runs the view-breakup launch on the main dispatcher. withContext returns only after the scroll
 * and both child analytics jobs finish.
 */
package `in`.porter.customerapp.shared.review.checkout

import app.coroutines.DispatcherProvider
import kotlinx.coroutines.withContext

class ViewBreakupTapCoroutine(private val interactor: CheckoutInteractor) {
    suspend operator fun invoke() {
        val mainDispatcher = DispatcherProvider.mainDispatcher
        withContext(mainDispatcher) { ViewBreakupLaunchCoroutine(interactor).invoke(this) }
    }
}
