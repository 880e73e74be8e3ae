/*
 * Exposes checkout states as a flow of applied coupon strings; each collect runs the source flow
 * through a new AppliedCouponCollector.
 */
package `in`.porter.customerapp.shared.review.schedulebookingcheckout

import app.checkout3.CheckoutState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppliedCouponFlow(
    private val flow: Flow<CheckoutState>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(AppliedCouponCollector(collector))
    }
}
