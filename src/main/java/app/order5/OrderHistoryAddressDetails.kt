/*
 * Groups source address, optional destination address and waypoint info for one order.
 */
package app.order5

data class OrderHistoryAddressDetails(
    val sourceAddress: OrderAddress,
    val destinationAddress: OrderAddress?,
    val wayPointInfo: OrderWayPointInfo,
)
