/*
 * Adapts a CheckoutState flow into an Int flow by wrapping each downstream collector in
 * AppliedCoinsFlowCollector, which emits applied coin counts.
 */
package `in`.porter.customerapp.shared.review.checkout

import app.checkout3.CheckoutState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppliedCoinsFlow(
    private val flow: Flow<CheckoutState>,
    private val interactor: CheckoutInteractor
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(AppliedCoinsFlowCollector(collector, interactor))
    }
}
