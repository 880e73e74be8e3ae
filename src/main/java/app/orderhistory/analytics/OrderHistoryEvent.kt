/*
 * Defines a fixed set of order-history analytics events, each a singleton holding its event name
 * and a product flow.
 */
package app.orderhistory.analytics

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * Subclasses pass only eventName, so every event here reports AnalyticsFlow.BOOKING as its
 * productFlow.
 */
sealed class OrderHistoryEvent(logEnabled: Boolean = true, trackEnabled: Boolean = true, override val eventName: String, override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING) : ProductFlowEvent {
    data object HistoryScreenViewed : OrderHistoryEvent(eventName = "ordershistoryscreen_viewed")

    data object OrderClicked : OrderHistoryEvent(eventName = "orderhistory_order_clicked")

    /**
     * These three are plain objects, not data objects, so their toString is the default
     * class-and-hash form; equality is by identity either way.
     */
    object PaginationInitiated : OrderHistoryEvent(eventName = "ordershistoryscreen_pagination_initiated")
    object PaginationCompleted : OrderHistoryEvent(eventName = "ordershistoryscreen_pagination_completed")
    object BookAgainClicked : OrderHistoryEvent(eventName = "orders_bookagain_clicked")
    data object OrderHistoryPayOnlineButtonClicked : OrderHistoryEvent(eventName = "orderhistoryscreen_pay_online_clicked")

    data object OrderHistoryScrollingCompleted : OrderHistoryEvent(eventName = "orderhistory_scrolling_completed")

    data object OrderHistoryScrolls : OrderHistoryEvent(eventName = "orderhistory_scrolls")

}
