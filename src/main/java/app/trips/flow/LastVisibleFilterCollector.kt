/*
 * Passes on only the LastVisibleItemPosition actions among incoming OrderAction values, emitting
 * them unchanged to the wrapped collector and dropping all others.
 */
package app.trips.flow

import kotlinx.coroutines.flow.FlowCollector
import trips.orderhistory.ui.OrderAction

class LastVisibleFilterCollector<T>(
    val collector: FlowCollector<OrderAction.LastVisibleItemPosition>,
) : FlowCollector<OrderAction> {
    override suspend fun emit(value: OrderAction) {
        if (value is OrderAction.LastVisibleItemPosition) {
            collector.emit(value)
        }
    }
}
