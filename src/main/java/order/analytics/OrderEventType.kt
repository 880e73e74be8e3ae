/*
 * Defines the order analytics event types, and each type is a singleton with a fixed event name
 * and the BOOKING product flow unless one is given. The two inclusion flags are plain constructor
 * parameters and are not stored. toString returns the object's short name.
 */
package order.analytics

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class OrderEventType(
    includeInOrderTracking: Boolean = true,
    includeInCrossOrderTracking: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING
) : ProductFlowEvent {

    data object ReallocationAPIFailed : OrderEventType(eventName = EVENT_NAME_BOOK_ANY_ERROR_LOADED) {
        override fun toString(): String = "ReallocationAPIFailed"
    }

    data object OrderReallocated : OrderEventType(eventName = EVENT_NAME_MIBEREN_CHILD_ORDER_BOOKED) {
        override fun toString(): String = "OrderReallocated"
    }
}
// EVENT NAMES
internal const val EVENT_NAME_BOOK_ANY_ERROR_LOADED: String = "livetripscreen_book_any_error_loaded"
internal const val EVENT_NAME_MIBEREN_CHILD_ORDER_BOOKED: String = "livetripscreen_child_order_booked"
