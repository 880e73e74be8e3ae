/*
 * Maps a flow of LastVisibleItemPosition actions to their integer positions by collecting the
 * upstream through LastVisiblePositionCollector whenever this flow is collected.
 */
package app.trips.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import trips.orderhistory.ui.OrderAction

class LastVisiblePositionFlow(
    val flow: Flow<OrderAction.LastVisibleItemPosition>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(LastVisiblePositionCollector<Any>(collector))
    }
}
