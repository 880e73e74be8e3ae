/*
 * One page of order history: current and past orders, offset, size, more-pages flag.
 */
package app.order5

data class OrderHistoryPage(
    val offset: Int,
    val size: Int,
    val currentOrders: List<Order2>,
    val pastOrders: List<Order2>,
    val hasMore: Boolean,
)
