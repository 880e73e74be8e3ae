/*
 * Defines two event types for the service-unavailable analytics. Each one's single string becomes
 * the event name, and the product flow stays at the booking default. View events are wrapped as
 * impressions and action events as clicks.
 */
package app.location

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class RalvoFenEvent(
    isStrictly: Boolean = true,
    trackMetricsOnlyAsserted: Boolean = true,
    eventName: String,
    productFlow: ProductFlowType = AnalyticsFlow.BOOKING
) : ProductFlowEvent {
    override val eventName: String = eventName
    override val productFlow: ProductFlowType = productFlow

    data class RalvoFenViewEvent(val viewName: String) : RalvoFenEvent(
        eventName = viewName
    )

    data class RalvoFenActionEvent(val buttonName: String) : RalvoFenEvent(
        eventName = buttonName
    )
}
