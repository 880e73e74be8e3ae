/*
 * Defines app-entry analytics events, which report under the app-launch product flow unless
 * overridden; the single event here supplies only its name.
 */
package analytics.appentry

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class AnalyticsEvent(
    isFirebaseSupported: Boolean = true,
    isFacebookSupported: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.APP_LAUNCH
) : ProductFlowEvent {
    object AppLaunchScreenEntered : AnalyticsEvent(eventName = "applaunchscreen_app_entered")
}
