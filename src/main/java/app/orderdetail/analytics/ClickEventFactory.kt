/*
 * Builds a click event whose attributes map carries the given order id, category and status under
 * fixed keys, tagged with the given event identifier.
 */
package app.orderdetail.analytics

import analytics.event.ProductFlowEvent
import analytics.event.UserActionEvent

object ClickEventFactory {

    /**
     * Nothing is checked, so empty strings go into the map unchanged.
     */
    fun getClickEvent(
        orderId: String,
        orderStatus: String,
        orderCategory: String,
        eventIdentifier: ProductFlowEvent
    ): UserActionEvent.ClickEvent {
        return UserActionEvent.ClickEvent(
            attributes = mapOf(
                "order_id" to orderId,
                "order_category" to orderCategory,
                "status" to orderStatus
            ),
            eventIdentifiers = eventIdentifier
        )
    }
}
