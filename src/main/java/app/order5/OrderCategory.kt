package app.order5

/**
 * The order categories that analytics events report, each with the value sent; the values are the
 * ones Order.toCategory gives.
 */
enum class OrderCategory(val value: String) {
    COURIER("courier"),
    LOAD_ASSIST("load_assist"),
    PNM("pnm"),
    SPOT("spot"),
    VEHICLE_PLUS_LABOUR("vehicle_plus_labour"),
}
