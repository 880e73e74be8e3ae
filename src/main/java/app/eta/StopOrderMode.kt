package app.eta

/**
 * How the route's stops are requested: in their given order, with or without an ETA. Sent by
 * name as the polyline request's usecase.
 */
enum class StopOrderMode {
    IN_ORDER_WITH_ETA,
    IN_ORDER_WITHOUT_ETA,
    ADD_STOP
}
