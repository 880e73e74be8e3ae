/*
 * Defines three singleton analytics events for the app screen's error state: loaded, resolved and
 * retry clicked. Each is a ProductFlowEvent.
 */
package app.screen.event

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

internal sealed class AppScreenEvent(
    isEnabled: Boolean = true,
    isLoggable: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.APP_LAUNCH,
) : ProductFlowEvent {
    /**
     * All three objects keep the default product flow AnalyticsFlow.APP_LAUNCH and set only their
     * own event name.
     */
    data object ErrorLoaded : AppScreenEvent(eventName = "appscreen_error_loaded")
    data object ErrorResolved : AppScreenEvent(eventName = "appscreen_error_resolved")
    data object RetryClicked : AppScreenEvent(eventName = "appscreen_error_retry_button_clicked")
}
