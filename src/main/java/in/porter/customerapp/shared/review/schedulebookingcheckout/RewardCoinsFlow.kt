/*
 * Adapts a CheckoutState flow into a flow of pairs of net fare and selected payment mode. Each
 * collect call subscribes to the source through a new RewardCoinsMapCollector that does the
 * mapping.
 */
package `in`.porter.customerapp.shared.review.schedulebookingcheckout

import checkout.CheckoutState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import payment.PaymentMode

private class RewardCoinsFlow(
    private val source: Flow<CheckoutState>,
) : Flow<Pair<Double?, PaymentMode?>> {
    override suspend fun collect(collector: FlowCollector<Pair<Double?, PaymentMode?>>) {
        source.collect(RewardCoinsMapCollector(collector))
    }
}
