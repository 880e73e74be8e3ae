/*
 * Defines a closed set of analytics event identifiers, each a singleton that supplies a fixed
 * event name string and, unless overridden, the booking product flow, so callers can pass them
 * wherever a ProductFlowEvent is expected.
 */
package app.analytics.events8

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * Every subclass shown passes only eventName, so all of them report AnalyticsFlow.BOOKING as their
 * product flow.
 */
sealed class AnalyticsEventIdentifier(isEnabled: Boolean = true,
                                      isBlocking: Boolean = true,
                                      open override val eventName: String,
                                      open override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING)
    : ProductFlowEvent {


    /**
     * Being data objects, each identifier has exactly one instance and a toString of its own name,
     * so equality checks work by identity.
     */
    data object AddStopClicked : AnalyticsEventIdentifier(
            eventName = "add_stop_clicked"
    )

    data object LocationFieldRemovedEventIdentifier : AnalyticsEventIdentifier(
            eventName = "location_field_removed"
    )

    data object LocationFieldClickedEventIdentifier : AnalyticsEventIdentifier(
            eventName = "location_field_clicked"
    )

    data object LocationFieldDraggedEventIdentifier : AnalyticsEventIdentifier(
            eventName = "location_field_dragged"
    )

    data object AddStopScreenLoadedEventIdentifier : AnalyticsEventIdentifier(
            eventName = "add_stop_screen_opened"
    )

    data object ConfirmChangesCTAClickedEventIdentifier : AnalyticsEventIdentifier(
            eventName = "confirm_changes_clicked"
    )

    data object TrackingScreenV2OpenedEventIdentifier : AnalyticsEventIdentifier(
            eventName = "tracking_screen_v2_driver_assigned"
    )

    data object BackButtonClickedEventIdentifier : AnalyticsEventIdentifier(
            eventName = "back_button_clicked"
    )

    data object AddStopScreenViewedEventIdentifier : AnalyticsEventIdentifier(
            eventName = "addstopscreen_viewed"
    )

    data object AddStopButtonClickedEventIdentifier : AnalyticsEventIdentifier(
            eventName = "addstopscreen_addstop_clicked"
    )

    data object PickUpClicked : AnalyticsEventIdentifier(
            eventName = "pickup_clicked"
    )

    /**
     * Reports backbutton_clicked without an underscore, a separate name from the
     * back_button_clicked of BackButtonClickedEventIdentifier, so the two are counted as different
     * events.
     */
    data object BackButtonClickEventIdentifier : AnalyticsEventIdentifier(
            eventName = "backbutton_clicked"
    )

}
