/*
 * Turns a stream of ended orders into bill-details states by collecting the upstream through a
 * collector that asks the tap handler for each order's current status. When the handler returns
 * null for an order, nothing is emitted, so downstream can see fewer items than upstream.
 */
package app.rateorder2

import billdetails.BillDetailsState
import `in`.porter.customerapp.shared.loggedin.rateorder.RateOrderInteractor
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BillDetailsStatusFlow(
    private val upstream: Flow<TripOrderResponse.EndedOrder>,
    private val handler: RateOrderInteractor.BillDetailsTapHandler
) : Flow<BillDetailsState> {

    override suspend fun collect(collector: FlowCollector<BillDetailsState>) {
        upstream.collect(
            BillDetailsStatusCollector(
                downstream = collector,
                handler = handler
            )
        )
    }

    class BillDetailsStatusCollector(
        private val downstream: FlowCollector<BillDetailsState>,
        private val handler: RateOrderInteractor.BillDetailsTapHandler
    ) : FlowCollector<TripOrderResponse.EndedOrder> {
        override suspend fun emit(value: TripOrderResponse.EndedOrder) {
            // Emitting suspends until the downstream collector has handled the state, so each
            // upstream order is processed only after the previous one is done.
            handler.getLiveBillDetailsStatus(value)?.let {
                downstream.emit(it)
            }
        }
    }
}
