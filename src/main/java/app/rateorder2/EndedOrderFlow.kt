/*
 * Turns a stream of rating-screen states into a stream of ended orders. Collecting it collects the
 * source and forwards each state's order downstream, one emission per state, with nothing
 * filtered.
 */
package app.rateorder2

import app.reducer.RateOrderState
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EndedOrderFlow(
    private val source: Flow<RateOrderState>,
) : Flow<TripOrderResponse.EndedOrder> {

    override suspend fun collect(collector: FlowCollector<TripOrderResponse.EndedOrder>) {
        source.collect(EndedOrderCollector(collector))
    }

    private class EndedOrderCollector(
        private val collector: FlowCollector<TripOrderResponse.EndedOrder>,
    ) : FlowCollector<RateOrderState> {

        override suspend fun emit(value: RateOrderState) {
            // No checks on the order, so repeated states re-emit the same order.
            collector.emit(value.order)
        }
    }

}
