package app.fare3

/**
 * liveTripsOrder is required, but taltaTec may be null, so an order can exist without a card.
 */
data class LiveOrder(
        val liveTripsOrder: TripOrder.ActiveTripOrder,
        val taltaTec: TaltaTec?
)
