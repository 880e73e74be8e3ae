/*
 * Records the previous-orders screen's analytics. Each method builds its own attributes, merges
 * them after the shared `screen_name` entry, and passes one event to the inherited `recordEvent`,
 * tagged with a `FendaTecEventIdentifier` object. Taps become click events and the screen view
 * becomes an impression. Pagination start and completion become state events that also carry a
 * literal event name.
 */
package app.telvelio

import analytics.LogTagFactory
import analytics.event.Event2
import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data.Order

class FendaTecLogger(eventRecorder: EventRecorder) : BaseEventTracker(eventRecorder) {

    companion object {
        private val TAG = LogTagFactory.createTag(FendaTecLogger::class)
    }

    /**
     * Every event starts from this map. With `+`, keys on the right win on a clash, and none of
     * the keys used here repeats `screen_name`.
     */
    private val screenProperties = mapOf(
        "screen_name" to "s_help_support_orders_screen"
    )

    /**
     * When `serviceDetails` is null, `vehicle_id` and `vehicle_name` are sent as null values
     * rather than dropped. `order_rank` stays an `Int`, unlike the pagination positions.
     */
    fun logOrderTap(clickId: String, order: Order, vertical: String, orderRank: Int) {
        val eventProperties = mapOf(
            "click_id" to clickId,
            "order_id" to order.orderCrn,
            "vehicle_id" to order.serviceDetails?.vehicleId,
            "vehicle_name" to order.serviceDetails?.name,
            "order_status" to order.orderStatus.name,
            "vertical" to vertical,
            "order_rank" to orderRank,
        )

        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = screenProperties + eventProperties,
                eventIdentifiers = FendaTecEventIdentifier.PreviousOrderClickEventIdentifier),
        )
    }

    fun logBackTap() {
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = screenProperties,
                eventIdentifiers = FendaTecEventIdentifier.FendaTecBackBtnClickEventIdentifier),
        )
    }

    fun logPreviousOrderPaginationCompleted(lastVisibleItemPosition: Int) {
        // The position is sent as text, so 12 becomes "12".
        val eventProperties = mapOf(
            "last_visible_item_position" to
                lastVisibleItemPosition.toString()
        )
        // The literal `eventName` "pagination_completed" differs from the identifier's name,
        // "issueorderscreen_pagination_completed". Both are passed in.
        recordEvent(
            Event2.StateEvent(
                eventName = "pagination_completed",
                attributes = screenProperties + eventProperties,
                event = FendaTecEventIdentifier.PreviousOrderPaginationCompletedEventIdentifier,
            ),
        )
    }

    fun logPreviousOrderPaginationStarted(lastVisibleItemPosition: Int) {
        val eventProperties = mapOf(
            "last_visible_item_position" to
                lastVisibleItemPosition.toString()
        )
        recordEvent(
            Event2.StateEvent(
                eventName = "pagination_started",
                attributes = screenProperties + eventProperties,
                event = FendaTecEventIdentifier.PreviousOrderPaginationStartedEventIdentifier,
            ),
        )
    }

    fun logPreviousOrdersScreenViewed() {
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = screenProperties,
                eventIdentifiers = FendaTecEventIdentifier.PreviousOrdersScreenViewedEventIdentifier),
        )
    }
}
