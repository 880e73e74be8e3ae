/*
 * On a view-breakup tap, logs analytics and scrolls to the payment summary section, both on the
 * main dispatcher.
 */
package `in`.porter.customerapp.shared.review.schedulebookingcheckout

import app.environment3.DispatcherKt as AppDispatchers
import kotlinx.coroutines.withContext

internal class ViewBreakupTapCoroutine(
    private val interactor: ScheduleBookingCheckoutInteractor
) {
    suspend operator fun invoke() {
        val mainDispatcher = AppDispatchers.getMainDispatcher()
        // Both steps run on the main dispatcher, and invoke suspends until they finish.
        withContext(mainDispatcher) {
            interactor.analytics.logViewBreakUpCtaTap()
            interactor.actions.scrollToPaymentSummarySection()
        }
    }
}
