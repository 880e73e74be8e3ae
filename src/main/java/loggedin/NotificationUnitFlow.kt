/*
 * Turns a flow of order notifications into a flow of Unit, emitting one Unit for each notification
 * the source emits, through a private collector that forwards to the downstream collector.
 */
package loggedin

import `in`.porter.customerapp.shared.model.OrderNotification
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationUnitFlow(
    private val source: Flow<OrderNotification>
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(NotificationUnitCollector(collector))
    }

    private class NotificationUnitCollector(
        private val collector: FlowCollector<Unit>
    ) : FlowCollector<OrderNotification> {
        override suspend fun emit(value: OrderNotification) {
            val notification = value
            collector.emit(Unit)
        }
    }
}
