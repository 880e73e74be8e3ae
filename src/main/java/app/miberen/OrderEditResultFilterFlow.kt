/*
 * Narrows an OrderEditEvent flow to success events, forwarding each match unchanged and discarding
 * the rest. Each collect wraps the caller's collector in a new filtering collector.
 */
package app.miberen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import orderedit.OrderEditEvent

/**
 * Filters the order-edit result flow so only
 * [OrderEditEvent.OrderEditSucceeded] events are emitted.
 */
class OrderEditResultFilterFlow(
    private val upstream: Flow<OrderEditEvent>
) : Flow<OrderEditEvent> {
    override suspend fun collect(collector: FlowCollector<OrderEditEvent>) =
        upstream.collect(OrderEditResultFilterCollector(collector))

    class OrderEditResultFilterCollector(
        private val collector: FlowCollector<OrderEditEvent>
    ) : FlowCollector<OrderEditEvent> {
        override suspend fun emit(value: OrderEditEvent) {
            // This uses equality (==, which calls equals) with OrderEditSucceeded, not a type
            // check, so only events equal to that value pass; other events are dropped, not
            // thrown.
            if (value == OrderEditEvent.OrderEditSucceeded) collector.emit(value)
        }
    }
}
