/*
 * Forwards only the TrackTrip actions among incoming OrderAction values to the wrapped collector,
 * unchanged, and drops all other action types.
 */
package app.trips.flow

import kotlinx.coroutines.flow.FlowCollector
import trips.orderhistory.ui.OrderAction

class TrackTripFilterCollector<T>(
    val collector: FlowCollector<OrderAction.TrackTrip>
) : FlowCollector<OrderAction> {
    override suspend fun emit(value: OrderAction) {
        if (value is OrderAction.TrackTrip) {
            collector.emit(value)
        }
    }
}
