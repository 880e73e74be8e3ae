package app.order5

/**
 * A spot order is booked either on demand (with a drop) or as a rental (without one).
 */
enum class OrderType2 {
    ON_DEMAND,
    RENTAL,
}
