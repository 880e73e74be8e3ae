/*
 * Waypoint addresses, with the count stored separately from the list.
 */
package app.order5

data class OrderWayPointInfo(
    val count: Int,
    val wayPoints: List<OrderAddress>,
)
