/*
 * Emits the orderId string of each TripClick action to the wrapped collector, and nothing else
 * from the action is forwarded.
 */
package app.trips.flow

import kotlinx.coroutines.flow.FlowCollector
import trips.orderhistory.ui.OrderAction

class TapTripOrderIdCollector<T>(
    val collector: FlowCollector<String>,
) : FlowCollector<OrderAction.TripClick> {
    override suspend fun emit(value: OrderAction.TripClick) {
        collector.emit(value.orderId)
    }
}
