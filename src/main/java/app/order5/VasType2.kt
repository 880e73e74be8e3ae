package app.order5

/**
 * The labour add-on booked with an order.
 */
enum class VasType2 {
    HELPER,
    HELPER_PLUS_LABOUR,
}

typealias VasType = VasType2
