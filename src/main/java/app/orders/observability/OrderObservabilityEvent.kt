package app.orders.observability

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

// The two flags are accepted by the constructor but not stored.
internal sealed class OrderObservabilityEvent(
    shouldRecord: Boolean = true,
    shouldReport: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING,
) : ProductFlowEvent {

    /**
     * Sets only eventName, so it takes the default BOOKING product flow.
     */
    data object OrderMismatch : OrderObservabilityEvent(eventName = "order_mismatch_observability")
}
