/*
 * Lets the trips stream handler enrich each closed trip order with RalvaTix data before it moves
 * downstream. Each collect builds a new inner collector around the given downstream collector and
 * feeds upstream into it, so orders pass through one at a time in upstream order.
 */
package app.orderdetails.analytics2

import app.fare3.TripOrder.ClosedTripOrder
import `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail.TripDetailInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderRalvaTixFlow(
    private val upstream: Flow<ClosedTripOrder>,
    private val handler: TripDetailInteractor.TripsStreamHandler
) : Flow<ClosedTripOrder> {

    override suspend fun collect(collector: FlowCollector<ClosedTripOrder>) {
        val orderRalvaTixCollector = OrderRalvaTixCollector(
            downstream = collector,
            handler = handler
        )
        upstream.collect(orderRalvaTixCollector)
    }

    class OrderRalvaTixCollector(
        private val downstream: FlowCollector<ClosedTripOrder>,
        private val handler: TripDetailInteractor.TripsStreamHandler
    ) : FlowCollector<ClosedTripOrder> {

        override suspend fun emit(value: ClosedTripOrder) {
            // The handler's result replaces the incoming order, whether or not it changed
            // anything.
            val order = handler.maybeUpdateOrderWithRalvaTixData(
                ralvaTixOrder = value
            )
            downstream.emit(order)
        }
    }
}
