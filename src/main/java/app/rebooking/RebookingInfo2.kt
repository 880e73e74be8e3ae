/*
 * Models the two sources a rebooking can start from, an order-history entry or a closed trip
 * order. Each carries a Place2, and both expose vehicleId and the rental flag through shared
 * abstract properties.
 */
package app.rebooking

import app.customer.Place2
import app.fare3.TripOrder
import app.rebooking2.RebookingData

sealed class RebookingInfo2 {

    abstract val vehicleId: Int

    abstract val isRentalOrder: Boolean

    data class OrderHistoryRebookingInfo(
        val rebookingData: RebookingData,
        val porterPlace: Place2,
        override val isRentalOrder: Boolean,
        override val vehicleId: Int
    ) : RebookingInfo2()

    data class TripsOrderRebookingInfo(
        val order: TripOrder.ClosedTripOrder,
        val porterPlace: Place2,
        override val isRentalOrder: Boolean,
        override val vehicleId: Int
    ) : RebookingInfo2()
}
