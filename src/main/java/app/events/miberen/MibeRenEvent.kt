/*
 * Lists the live trip tracking screen's analytics events as singleton subclasses, each fixing one
 * event name and inheriting the tracking product flow. Each subclass here is a data object, so
 * equality and toString come from the object itself, letting them be matched in when expressions
 * and logged by name. Callers pass these objects wherever a ProductFlowEvent is expected.
 */
package app.events.miberen

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * productFlow is only a constructor default, so a subclass may pass another flow; none here do.
 */
sealed class MibeRenEvent(
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.TRACKING_FLOW
) : ProductFlowEvent {

    data object AddStopConfirmClicked : MibeRenEvent(eventName = "livetripscreen_addstoppopconfirm_clicked")

    data object AddStopCancelClicked : MibeRenEvent(eventName = "livetripscreen_addstoppopcancel_clicked")

    data object MibeRenLoadedEventIdentifier : MibeRenEvent(eventName = "livetripscreen_viewed")

    data object PromoLoaded : MibeRenEvent(eventName = "livetripscreen_promo_loaded")

    data object ConfirmWayPointLoaded : MibeRenEvent(eventName = "livetripscreen_addstop_loaded")

    /**
     * This and ShareClicked use the livetrackingscreen prefix, not livetripscreen, so queries on
     * one prefix miss the other.
     */
    data object InfoClicked : MibeRenEvent(eventName = "livetrackingscreen_info_clicked")

    data object ShareClicked : MibeRenEvent(eventName = "livetrackingscreen_share_clicked")

    /**
     * Distinct from MibeRenBackClicked: this carries back_pressed, that one back_clicked.
     */
    data object BackIconClicked : MibeRenEvent(eventName = "livetripscreen_back_pressed")

    data object CurrentLocationClicked : MibeRenEvent(eventName = "livetripscreen_currentlocation_clicked")

    data object MaximizeMapClicked : MibeRenEvent(eventName = "livetripscreen_maximize_map")

    data object MinimizeMapClicked : MibeRenEvent(eventName = "livetripscreen_minimize_map")

    data object PromoCtaClicked : MibeRenEvent(eventName = "livetripscreen_promo_cta_clicked")

    data object MibeRenBackClicked : MibeRenEvent(eventName = "livetripscreen_back_clicked")

    data object ViewSwitched : MibeRenEvent(eventName = "livetripscreen_view_switched")

    /**
     * Uses a name outside the miberen prefixes yet still reports the tracking flow.
     */
    data object OrderCancelledWithNoReallocationEventIdentifier :
        MibeRenEvent(eventName = "order_cancellation_feedback_triggered")

    data object MibeRenScrolled : MibeRenEvent(eventName = "livetripscreen_scrolled")

    /**
     * Session end and tracking failure use the miberen prefix rather than a screen prefix.
     */
    data object MibeRenSessionEnded : MibeRenEvent(eventName = "miberen_session_end")

    data object MibeRenTrackingFailed : MibeRenEvent(eventName = "miberen_tracking_failed")
}
