/*
 * Defines a closed set of analytics events as singleton data objects, each carrying a fixed event
 * name string that satisfies the ProductFlowEvent contract. Callers use one of these objects
 * wherever a ProductFlowEvent is expected, and no state or call order ties them together.
 */
package app.tracking.events

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * Every subclass passes only eventName, so each object reports productFlow as
 * AnalyticsFlow.BOOKING; a new event for another flow must pass productFlow explicitly.
 */
sealed class AnalyticsEvent(
    isTracked: Boolean = true,
    isEnabled: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING
) : ProductFlowEvent {

    data object ChatWithDriverClicked : AnalyticsEvent(
        eventName = "b_chat_with_driver_clicked",
    )

    data object ChatWithDriverFailed : AnalyticsEvent(
        eventName = "b_chat_with_driver_failed",
    )

    data object CallDriverClicked : AnalyticsEvent(
        eventName = "livetripscreen_calldriver_clicked",
    )

    data object CancelTripClicked : AnalyticsEvent(
        eventName = "livetripdetailsscreen_cancel_clicked",
    )

    data object RewardsClicked : AnalyticsEvent(
        eventName = "livetripscreen_rewards_clicked",
    )

    data object BillDetailsClicked : AnalyticsEvent(
        eventName = "livetripscreen_billdetails_clicked",
    )

    data object BookAnyViewed : AnalyticsEvent(
        eventName = "livetripscreen_book_any_viewed",
    )

    /**
     * The v2 suffix keeps this name distinct from BookAnyTwoWheelerButtonClicked, which reports
     * the unsuffixed livetripscreen_book_any_clicked, so the two clicks are counted under
     * different names.
     */
    data object BookAnyClicked : AnalyticsEvent(
        eventName = "livetripscreen_book_any_clicked_v2",
    )

    data object BookAnyTwoWheelerButtonShown : AnalyticsEvent(
        eventName = "livetripscreen_book_any_btn_loaded",
    )

    data object BookAnyTwoWheelerButtonClicked : AnalyticsEvent(
        eventName = "livetripscreen_book_any_clicked",
    )

    data object CustomerCallClicked : AnalyticsEvent(
        eventName = "customer_call",
    )

    data object SupportButtonClicked : AnalyticsEvent(
        eventName = "livetripscreen_suppobutton_clicked",
    )
    /**
     * Being a data object gives each event a readable toString, for example TripStarted, which
     * helps when events are logged.
     */
    data object TripStarted : AnalyticsEvent(eventName = "trip_started")
    data object ChainingNudgeViewed : AnalyticsEvent(
        eventName = "livetripscreen_chaining_nudge_viewed"

    )

    data object TrackingScreenV2Opened : AnalyticsEvent(
        eventName = "tracking_screen_v2_opened"
    )

    data object TrackingScreenV2DriverAssigned : AnalyticsEvent(
        eventName = "tracking_screen_v2_driver_assigned"
    )

    data object PickupEditClicked : AnalyticsEvent(
        eventName = "pickup_edit_clicked"
    )

    data object DropEditClicked : AnalyticsEvent(
        eventName = "drop_edit_clicked"
    )

    data object TripEnded : AnalyticsEvent(eventName = "trip_ended")

    data object AddStopClicked : AnalyticsEvent(eventName = "add_stop_clicked")

    /**
     * The add-stop confirm and cancel names carry no screen prefix, so any other event reusing
     * these strings would be indistinguishable from them by name alone.
     */
    data object AddStopConfirmClicked : AnalyticsEvent(eventName = "confirm_clicked")

    data object AddStopCancelClicked : AnalyticsEvent(eventName = "cancel_clicked")

    data object LiveOrderSupportClicked : AnalyticsEvent(eventName = "live_order_support_clicked")

    data object AddStopScreenOpened : AnalyticsEvent(eventName = "add_stop_screen_opened")
    /**
     * The trailing comma after the argument is allowed in Kotlin and does not change the event.
     */
    data object ViewDetailsClicked : AnalyticsEvent(eventName = "view_details_clicked",)
}
