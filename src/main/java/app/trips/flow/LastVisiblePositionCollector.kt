/*
 * Emits the position integer of each LastVisibleItemPosition action to the wrapped collector and
 * discards the rest of the action.
 */
package app.trips.flow

import kotlinx.coroutines.flow.FlowCollector
import trips.orderhistory.ui.OrderAction

class LastVisiblePositionCollector<T>(
    val collector: FlowCollector<Int>
) : FlowCollector<OrderAction.LastVisibleItemPosition> {
    override suspend fun emit(value: OrderAction.LastVisibleItemPosition) {
        collector.emit(value.position)
    }
}
