/*
 * Wraps a flow so collectors receive only OrderAction.OnScroll values; every other value, null
 * included, is dropped without error.
 */
package app.trips.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import trips.orderhistory.ui.OrderAction

class FilterIsInstanceFlow(private val flow: Flow<Any?>) :
    Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(FilterIsInstanceCollector(collector))
    }

    private class FilterIsInstanceCollector(private val collector: FlowCollector<Any?>) :
        FlowCollector<Any?> {
        /**
         * Matching values reach the downstream collector in upstream order, in the same coroutine.
         */
        override suspend fun emit(value: Any?) {
            if (value is OrderAction.OnScroll)
                collector.emit(value)
        }
    }
}
