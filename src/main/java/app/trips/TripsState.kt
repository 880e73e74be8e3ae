/*
 * Immutable snapshot of the trips list state, which the view model replaces with a new copy on
 * each change. trips, ordersHistory and draftOrders stay null until an update sets them, unlike
 * nonSpotOrders, which starts as an empty list.
 */
package app.trips

import app.fare3.TripOrder
import order2.Order2 as NonSpotOrder
import app.order5.Order2 as Order
import app.order5.OrderHistoryPage
import app.status.ConnectionState

data class TripsState(
    val nonSpotOrders: List<NonSpotOrder>,
    val trips: List<TripOrder>?,
    val ordersHistory: OrderHistoryPage?,
    val draftOrders: List<Order>?,
    val hasMore: Boolean,
    val paginating: Boolean,
    val status: ConnectionState,
    val failedPayments: HashSet<String>,
    val isWhatsAppInstalled: Boolean,
    val lastVisibleItemPosition: Int,
    val lastCompletelyVisibleOrderIndexes: List<Int>,
    val canRebook: Boolean,
    val canUseOrderHistory: Boolean,
    val showNIOrder: Boolean,
    val showHome3Point0: Boolean,
)
