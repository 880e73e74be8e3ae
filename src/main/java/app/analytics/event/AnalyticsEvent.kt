package app.analytics.event

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * Each event is a singleton object that fixes the name sent; flow defaults to APP_LAUNCH.
 */
sealed class AnalyticsEvent(
    // Both flags are accepted for callers but not kept by this class
    enabled: Boolean = true,
    loggable: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.APP_LAUNCH
) : ProductFlowEvent {

    /**
     * Takes every default, so enabled and loggable are true and the flow is APP_LAUNCH.
     */
    object LocationPermissionRequestedEvent : AnalyticsEvent(eventName = "appscreen_location_permission_requested")
}
