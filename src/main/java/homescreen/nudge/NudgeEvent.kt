/*
 * Fixed set of homescreen nudge analytics events, each a singleton carrying its own event name.
 * None passes a product flow, so every one reports the base default, APP_LAUNCH.
 */
package homescreen.nudge

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

// The two flags are accepted by the constructor but not kept.
sealed class NudgeEvent(enabled: Boolean = true,
                        tracked: Boolean = true,
                        override val eventName: String,
                        override val productFlow: ProductFlowType = AnalyticsFlow.APP_LAUNCH
) : ProductFlowEvent {
    data object PayDuesClicked : NudgeEvent(eventName = "homescreen_pay_due_button_clicked")
    data object ActionButtonClicked : NudgeEvent(eventName = "homescreen_nudge_cta_clicked")
    data object HelpAndSupportClicked: NudgeEvent(eventName = "homescreen_helpandsuppo_clicked")
    data object NudgeLoaded : NudgeEvent(eventName = "homescreen_nudge_loaded")
    /**
     * Only this event names the vehicle selection screen rather than the homescreen, yet it keeps
     * the same default flow.
     */
    data object VehicleSelectionNudgeLoaded : NudgeEvent(eventName = "vehicle_selection_screen_nudge_loaded")
    data object DismissedClicked : NudgeEvent(eventName = "homescreen_nudge_dismissed")
}
