/*
 * Lets through only the TripClick actions among incoming OrderAction values, emitting them
 * unchanged downstream and ignoring every other action.
 */
package app.trips.flow

import kotlinx.coroutines.flow.FlowCollector
import trips.orderhistory.ui.OrderAction

class TapTripFilterCollector<T>(
    val collector: FlowCollector<OrderAction.TripClick>,
) : FlowCollector<OrderAction> {
    override suspend fun emit(value: OrderAction) {
        if (value is OrderAction.TripClick) {
            collector.emit(value)
        }
    }
}
