/*
 * Turns each checkout state into the applied coupon of its quotation fare and passes it on,
 * emitting null when the fare is absent.
 */
package `in`.porter.customerapp.shared.review.checkout

import app.checkout3.CheckoutState
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationFare
import kotlinx.coroutines.flow.FlowCollector

class AppliedCouponFlowCollector(private val collector: FlowCollector<String?>) : FlowCollector<CheckoutState> {
    override suspend fun emit(value: CheckoutState) {
        val fare: QuotationFare? = value.quotation.fare
        val coupon = fare?.appliedCoupon
        // Emits for every incoming state, so the same coupon repeated across states is passed on
        // each time.
        collector.emit(coupon)
    }
}
