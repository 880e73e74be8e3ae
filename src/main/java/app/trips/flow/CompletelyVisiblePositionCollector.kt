/*
 * Maps each LastCompletelyVisibleItemPosition action to its position field and emits that integer
 * to the wrapped collector.
 */
package app.trips.flow

import kotlinx.coroutines.flow.FlowCollector
import trips.orderhistory.ui.OrderAction

class CompletelyVisiblePositionCollector<T>(
    val collector: FlowCollector<Int>,
) : FlowCollector<OrderAction.LastCompletelyVisibleItemPosition> {
    override suspend fun emit(value: OrderAction.LastCompletelyVisibleItemPosition) {
        collector.emit(value.position)
    }
}
