/*
 * Maps checkout states to applied coin counts by wrapping each downstream collector in
 * AppliedCoinsCollector; a state for which no coins are found emits nothing.
 */
package `in`.porter.customerapp.shared.review.schedulebookingcheckout

import app.checkout3.CheckoutState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppliedCoinsFlow(
    private val flow: Flow<CheckoutState>,
    private val interactor: ScheduleBookingCheckoutInteractor
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(AppliedCoinsCollector(collector, interactor))
    }
}
