/*
 * Turns a flow of LastCompletelyVisibleItemPosition actions into their integer positions by
 * collecting the upstream through CompletelyVisiblePositionCollector on each collect call.
 */
package app.trips.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import trips.orderhistory.ui.OrderAction

class CompletelyVisiblePositionFlow(
    val flow: Flow<OrderAction.LastCompletelyVisibleItemPosition>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(CompletelyVisiblePositionCollector<Any>(collector))
    }
}
