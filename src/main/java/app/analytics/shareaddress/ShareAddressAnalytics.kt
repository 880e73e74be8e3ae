/*
 * Records click events for the share-complete-address screen. Each public method builds a click
 * event through ClickEventFactory from the order's id, status and category plus one
 * ShareAddressEvent identifier. It then hands that event to the inherited recordEvent of
 * BaseEventTracker, using the EventRecorder supplied at construction. The class keeps no state of
 * its own, so the methods can be called in any order.
 */
package app.analytics.shareaddress

import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.orderdetail.analytics.ClickEventFactory

class ShareAddressAnalytics(eventRecorder: EventRecorder) : BaseEventTracker(eventRecorder) {
    fun trackCommentsEntered(orderId: String, orderStatus: String, orderCategory: String) {
        recordEvent(
            event = ClickEventFactory.getClickEvent(
                orderId = orderId,
                orderStatus = orderStatus,
                orderCategory = orderCategory,
                eventIdentifier = ShareAddressEvent.CommentsEntered
            )
        )
    }

    fun trackHouseNoEntered(orderId: String, orderStatus: String, orderCategory: String) {
        recordEvent(
            event = ClickEventFactory.getClickEvent(
                orderId = orderId,
                orderStatus = orderStatus,
                orderCategory = orderCategory,
                eventIdentifier = ShareAddressEvent.HouseNoEntered
            )
        )
    }

    /**
     * The order fields are passed through as given, with no checks for empty values.
     */
    fun trackProceedClicked(orderId: String, orderStatus: String, orderCategory: String) {
        recordEvent(
            event = ClickEventFactory.getClickEvent(
                orderId = orderId,
                orderStatus = orderStatus,
                orderCategory = orderCategory,
                eventIdentifier = ShareAddressEvent.ProceedClicked
            )
        )
    }
}
