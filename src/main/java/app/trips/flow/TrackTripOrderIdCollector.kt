/*
 * Emits the orderId string of each TrackTrip action to the wrapped collector, and nothing else
 * from the action is forwarded.
 */
package app.trips.flow

import kotlinx.coroutines.flow.FlowCollector
import trips.orderhistory.ui.OrderAction

class TrackTripOrderIdCollector<T>(
    val collector: FlowCollector<String>,
) : FlowCollector<OrderAction.TrackTrip> {
    override suspend fun emit(value: OrderAction.TrackTrip) {
        collector.emit(value.orderId)
    }
}
