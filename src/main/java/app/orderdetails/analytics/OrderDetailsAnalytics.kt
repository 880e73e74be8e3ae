/*
 * Records order-details screen analytics for a single order. Each method builds an attribute map
 * with the order's crn under order_id, merges in the shared screen_name entry, and passes a
 * ViewShownEvent tagged with the matching OrderDetailsEvent to the inherited recordEvent. Clicks
 * and taps are sent as view-shown impressions too, differing only in their event identifier. The
 * crn is fixed at construction, so each order needs its own tracker instance.
 */
package app.orderdetails.analytics

import analytics.event.ImpressionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder

class OrderDetailsAnalytics(
    private val crn: String,
    eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {

    companion object

    /**
     * Shared by every event and placed on the left of each map plus, so a key repeated in a
     * per-event map would replace it.
     */
    private val screenParams = mapOf(
        "screen_name" to "s_ptl_order_detail"
    )

    /**
     * Track the order details screen view
     */
    fun recordScreenView() {
        val params =
            mapOf(
                "order_id" to crn
            )
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = (screenParams + params),
                eventIdentifiers = OrderDetailsEvent.IxreLixLoaded
            )
        )
    }

    /**
     * Record the cancel order click
     * @param reason the reason for cancellation
     */
    fun recordCancelOrderClick(reason: String) {
        // The caller's reason goes out unchanged under failure_reason, so an empty string is sent
        // as it is.
        val properties =
            mapOf(
                "order_id" to crn,
                "failure_reason" to reason
            )
        // Cancellation is the only event with an attribute beyond order_id and screen_name.
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = (screenParams + properties),
                eventIdentifiers = OrderDetailsEvent.IxreLixCancelledClicked
            )
        )
    }

    /**
     * Record the support button click
     */
    fun recordSupportButtonClick() {
        val properties =
            mapOf(
                "order_id" to crn
            )
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = (screenParams + properties),
                eventIdentifiers = OrderDetailsEvent.IxreLixSupportClicked
            )
        )
    }

    /**
     * Record the consignment note click
     */
    fun recordConsignmentNoteButtonClick() {
        val properties =
            mapOf(
                "order_id" to crn
            )
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = (screenParams + properties),
                eventIdentifiers = OrderDetailsEvent.IxreLixConsignmentNoteClicked
            )
        )
    }

    /**
     * Record the call partner click
     */
    fun recordPartnerCallButtonClick() {
        val properties =
            mapOf(
                "order_id" to crn
            )
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = (screenParams + properties),
                eventIdentifiers = OrderDetailsEvent.IxreLixDriverNoClicked
            )
        )
    }

    /**
     * Fires the share-button event with only order_id and screen_name, the same attributes as the
     * screen view.
     */
    fun recordShareTrackingOrderTap() {
        val properties = mapOf(
            "order_id" to crn
        )
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = (screenParams + properties),
                eventIdentifiers = OrderDetailsEvent.IxreLixScreenShareBnClicked
            )
        )
    }
}
