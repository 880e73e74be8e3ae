package app.rebooking2

import app.order5.Address
import app.order5.WayPointInfo

/**
 * Only sourceAddress is common. On-demand orders add a destination, and rental orders have none.
 */
sealed class OrderAddress2 {
    abstract val sourceAddress: Address

    data class OnDemandOrderAddress(
        override val sourceAddress: Address,
        val orderWayPointInfo: WayPointInfo,
        val destinationAddress: Address
    ) : OrderAddress2()

    data class RentalOrderAddress(
        override val sourceAddress: Address,
        private val orderWayPointInfo: WayPointInfo
    ) : OrderAddress2()
}
