/*
 * Event identifiers for the fare-update sheet: each subtype passes its view or button name
 * straight through as eventName and keeps the default BOOKING product flow.
 */
package app.fare.events

import app.analytics5.AnalyticsFlow
import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType

sealed class UpdateFareBottomEvent(
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING
) : ProductFlowEvent {

    data class UpdateFareBottomViewEvent(val viewName: String) :
        UpdateFareBottomEvent(eventName = viewName)

    data class UpdateFareBottomActionEvent(val buttonName: String) :
        UpdateFareBottomEvent(eventName = buttonName)
}
