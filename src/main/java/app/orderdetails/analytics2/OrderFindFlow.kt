/*
 * Narrows a stream of trip order lists to the closed order whose id matches this trip's crn. The
 * outer flow only wraps the downstream collector on each collect, and the inner collector does the
 * lookup on every list that upstream sends.
 */
package app.orderdetails.analytics2

import app.fare3.TripOrder
import app.fare3.TripOrder.ClosedTripOrder
import `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail.TripDetailInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Creates a flow which maps each incoming [List<TripOrder>] to this trip's
 * [ClosedTripOrder], skipping lists that do not hold it.
 */
class OrderFindFlow(
    private val upstream: Flow<List<TripOrder>>,
    private val interactor: TripDetailInteractor
) : Flow<ClosedTripOrder> {
    override suspend fun collect(collector: FlowCollector<ClosedTripOrder>) {
        val collectorWrapper = OrderFindCollector(
            downStream = collector,
            interactor = interactor
        )
        upstream.collect(collectorWrapper)
    }

    class OrderFindCollector(
        private val downStream: FlowCollector<ClosedTripOrder>,
        private val interactor: TripDetailInteractor
    ) : FlowCollector<List<TripOrder>> {
        override suspend fun emit(value: List<TripOrder>) {
            // The lookup key is params.crn, read again for every list, and the result is typed as
            // a closed order even though the incoming lists hold any TripOrder.
            val order = interactor.useCases.findOrder(
                orderId = interactor.params.crn,
                orders = value
            )
            if (order != null) {
                downStream.emit(order)
            }
        }
    }
}
