package app.order5

/**
 * Status of an order in the order history. SEARCHING, LIVE, CONFIRMED and UPCOMING orders are
 * current; CANCELLED, COMPLETED and UNSUCCESSFUL ones are past.
 */
enum class OrderStatus2 {
    SEARCHING,
    LIVE,
    CONFIRMED,
    UPCOMING,
    CANCELLED,
    COMPLETED,
    UNSUCCESSFUL,
}

typealias OrderStatus = OrderStatus2
