/*
 * Maps each CheckoutState to a pair of net fare and selected payment mode and emits it downstream,
 * one output per input with no filtering.
 */
package `in`.porter.customerapp.shared.review.schedulebookingcheckout

import checkout.CheckoutState
import kotlinx.coroutines.flow.FlowCollector
import payment.PaymentMode

internal class RewardCoinsMapCollector(
    private val collector: FlowCollector<Pair<Double?, PaymentMode?>>,
) : FlowCollector<CheckoutState> {
    override suspend fun emit(value: CheckoutState) {
        // The fare is null whenever billDetails is null.
        collector.emit(Pair(value.quotation.billDetails?.netFare, value.selectedPaymentMode))
    }
}
