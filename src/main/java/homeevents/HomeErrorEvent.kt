package homeevents

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * Identifiers of the home screen's error container impressions.
 */
sealed class HomeErrorEvent(
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.APP_LAUNCH
) : ProductFlowEvent {
    data object ErrorLoaded : HomeErrorEvent(eventName = "homescreen_error_loaded")
    data object NoErrorLoaded : HomeErrorEvent(eventName = "homescreen_no_error_loaded")
}
