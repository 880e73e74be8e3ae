package app.event

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * Events of the vehicle info screen, each carrying its [eventName] and product flow.
 */
sealed class AnalyticsEvent(
    isStrictly: Boolean = true,
    trackMetricsOnlyAsserted: Boolean = true,
    eventName: String,
    productFlow: ProductFlowType = AnalyticsFlow.BOOKING
) : ProductFlowEvent {
    /**
     * The constructor arguments become the ProductFlowEvent properties.
     */
    override val productFlow: ProductFlowType = productFlow
    override val eventName: String = eventName

    /**
     * Only the event name is set, so it keeps the booking product flow.
     */
    data object DoneClicked : AnalyticsEvent(
        eventName = "vehicle_info_screen_done_clicked"
    )
}
