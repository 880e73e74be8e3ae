/*
 * Forwards only the incoming OrderAction values that are LastCompletelyVisibleItemPosition to the
 * wrapped collector, unchanged, and silently drops every other action.
 */
package app.trips.flow

import kotlinx.coroutines.flow.FlowCollector
import trips.orderhistory.ui.OrderAction

class CompletelyVisibleFilterCollector<T>(
    val collector: FlowCollector<OrderAction.LastCompletelyVisibleItemPosition>
) : FlowCollector<OrderAction> {
    override suspend fun emit(value: OrderAction) {
        if (value is OrderAction.LastCompletelyVisibleItemPosition) {
            collector.emit(value)
        }
    }
}
