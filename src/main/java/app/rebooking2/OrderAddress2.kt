/*
 * Models an order's addresses as either an on-demand trip or a rental, both with a source address.
 */
package app.rebooking2

import app.order5.OrderAddress
import app.order5.OrderWayPointInfo

sealed class OrderAddress2 {
    abstract val sourceAddress: OrderAddress

    data class OnDemandOrderAddress(
        override val sourceAddress: OrderAddress,
        val orderWayPointInfo: OrderWayPointInfo,
        val destinationAddress: OrderAddress
    ) : OrderAddress2()

    /**
     * Unlike the on-demand case, the waypoint info is private and there is no destination.
     */
    data class RentalOrderAddress(
        override val sourceAddress: OrderAddress,
        private val orderWayPointInfo: OrderWayPointInfo
    ) : OrderAddress2()
}
