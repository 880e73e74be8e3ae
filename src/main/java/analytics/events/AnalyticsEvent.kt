/*
 * Models analytics events as a sealed hierarchy; each subclass supplies its event name and
 * inherits the app-launch product flow unless it passes another.
 */
package analytics.events

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class AnalyticsEvent(
    isEnabled: Boolean = true,
    isLogged: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.APP_LAUNCH
) : ProductFlowEvent {

    object LocationSettingDialogOpenedEvent : AnalyticsEvent(eventName = "appscreen_location_setting_dialog_opened")

}
