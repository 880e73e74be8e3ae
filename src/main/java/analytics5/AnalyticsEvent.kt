/*
 * Declares a closed set of product-flow analytics events; each case is a singleton passing only
 * its event name, so the product flow defaults to booking.
 */
package analytics5

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

internal sealed class AnalyticsEvent(
    openToSell: Boolean = true,
    openToBuy: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING

) : ProductFlowEvent {
    data object SuccessAlertScreenLoaded : AnalyticsEvent(eventName = "successalert_loaded")

    data object SuccessAlertScreenDismissed : AnalyticsEvent(eventName = "successalert_dismissed")
}
