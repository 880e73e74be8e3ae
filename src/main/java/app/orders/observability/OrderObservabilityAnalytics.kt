/*
 * Records an order-status mismatch as an error event through the shared EventRecorder. The event
 * carries the order id, both statuses and a fixed order-history-screen source.
 */
package app.orders.observability

import analytics.event.Event2
import analytics7.BaseEventTracker
import analytics7.EventRecorder

class OrderObservabilityAnalytics(
    eventRecorder: EventRecorder,
) : BaseEventTracker(eventRecorder) {

    fun trackOrderObservability(
        orderCrn: String,
        actualStatus: String,
        expectedStatus: String,
    ) {
        // OrdersStatusMismatchTracker passes the local status as actual and the backend status as
        // expected.
        recordEvent(
            Event2.ErrorEvent(
                attributes = mapOf(
                    "order_id" to orderCrn,
                    "actual_status" to actualStatus,
                    "expected_status" to expectedStatus,
                    "source" to "order_history_screen",
                ),
                eventName = "OrderObservability",
                event = OrderObservabilityEvent.OrderMismatch
            )
        )
    }

    companion object
}
