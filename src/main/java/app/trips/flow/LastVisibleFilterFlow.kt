/*
 * Filters an OrderAction flow down to LastVisibleItemPosition actions by routing the upstream
 * through LastVisibleFilterCollector each time a downstream collector subscribes.
 */
package app.trips.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import trips.orderhistory.ui.OrderAction

class LastVisibleFilterFlow(
    val flow: Flow<OrderAction>,
) : Flow<OrderAction.LastVisibleItemPosition> {
    override suspend fun collect(collector: FlowCollector<OrderAction.LastVisibleItemPosition>) {
        flow.collect(LastVisibleFilterCollector<Any>(collector))
    }
}
