/*
 * Defines screen events that carry an event name and a product flow, with APP_LAUNCH as the
 * default flow.
 */
package apierror

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class ScreenEvent(
    shouldRecordEvent: Boolean = true,
    shouldPublishEvent: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.APP_LAUNCH
) : ProductFlowEvent {

    class AppScreenErrorLoadedEvent : ScreenEvent(
        eventName = "appscreen_error_loaded"
    ) {
        companion object {
            /**
             * One shared instance serves as the identifiers for every error-loaded event that
             * ApiErrorAnalytics builds.
             */
            val appScreenErrorLoaded = AppScreenErrorLoadedEvent()
        }
    }
}
