/*
 * Maps each upstream OrderAction.OnScroll value to its ScrollState direction.
 */
package app.trips.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.order.vas.ScrollState
import trips.orderhistory.ui.OrderAction

class MapFlow(private val flow: Flow<Any?>) : Flow<ScrollState> {

    override suspend fun collect(collector: FlowCollector<ScrollState>) {
        flow.collect(MapCollector(collector))
    }

    private class MapCollector(private val collector: FlowCollector<ScrollState>) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Any value that is not an OnScroll, null included, makes this cast throw and ends
            // collection.
            collector.emit((value as OrderAction.OnScroll).direction)
        }
    }
}
