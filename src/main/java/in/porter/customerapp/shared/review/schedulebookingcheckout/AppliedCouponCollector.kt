/*
 * Forwards the fare's applied coupon from each checkout state to the wrapped collector; a state
 * with no fare or no applied coupon emits nothing.
 */
package `in`.porter.customerapp.shared.review.schedulebookingcheckout

import app.checkout3.CheckoutState
import kotlinx.coroutines.flow.FlowCollector

class AppliedCouponCollector(private val collector: FlowCollector<String>) :
    FlowCollector<CheckoutState> by FlowCollector({ checkoutState: CheckoutState ->
        checkoutState.quotation.fare?.appliedCoupon?.let(block = { appliedCoupon: String ->
            collector.emit(value = appliedCoupon)
        })
    })
