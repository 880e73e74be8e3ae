package app.analytics17

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * Subclasses use the booking product flow unless they pass their own productFlow.
 */
internal sealed class AnalyticsEvent constructor(
    // Both flags are accepted but not used by this event type.
    isEnabled: Boolean = true,
    isTracked: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING,
) : ProductFlowEvent {

    object ReviewLocationScreenOpened : AnalyticsEvent(eventName = "reviewlocationscreen_opened")
}
