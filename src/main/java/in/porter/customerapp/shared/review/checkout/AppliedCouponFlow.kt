/*
 * Turns the checkout state stream into a stream of applied coupon values by wrapping each
 * downstream collector in AppliedCouponFlowCollector.
 */
package `in`.porter.customerapp.shared.review.checkout

import app.checkout3.CheckoutState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppliedCouponFlow(private val source: Flow<CheckoutState>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(AppliedCouponFlowCollector(collector))
    }
}
