/*
 * Narrows an OrderAction flow to LastCompletelyVisibleItemPosition actions by collecting the
 * upstream through CompletelyVisibleFilterCollector, so nothing runs until collect is called.
 */
package app.trips.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import trips.orderhistory.ui.OrderAction

class CompletelyVisibleFilterFlow(
    val flow: Flow<OrderAction>,
) : Flow<OrderAction.LastCompletelyVisibleItemPosition> {
    override suspend fun collect(collector: FlowCollector<OrderAction.LastCompletelyVisibleItemPosition>) {
        flow.collect(CompletelyVisibleFilterCollector<Any>(collector))
    }
}
