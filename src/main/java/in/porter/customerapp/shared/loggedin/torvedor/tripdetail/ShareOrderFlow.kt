/*
 * Turns a flow of share taps into a flow of closed orders: each collection collects the upstream
 * afresh, and each tap emits the interactor's current order, skipped while none is loaded.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail

import app.fare3.TripOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShareOrderFlow(
    private val flow: Flow<Unit>,
    private val interactor: TripDetailInteractor,
) : Flow<TripOrder.ClosedTripOrder> {
    override suspend fun collect(collector: FlowCollector<TripOrder.ClosedTripOrder>) {
        this.flow.collect(ShareOrderFlowCollector(collector, interactor))
    }
}
