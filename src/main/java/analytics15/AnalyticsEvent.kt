/*
 * Defines a closed set of analytics events, each with a name and a product flow that defaults to
 * app launch; one nested event object is declared.
 */
package analytics15

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class AnalyticsEvent(
    isFBEvent: Boolean = true,
    isMIEvent: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.APP_LAUNCH
) : ProductFlowEvent {
    object UserLoggedEvent : AnalyticsEvent(
        eventName = "appscreen_user_logged",
    )
}
