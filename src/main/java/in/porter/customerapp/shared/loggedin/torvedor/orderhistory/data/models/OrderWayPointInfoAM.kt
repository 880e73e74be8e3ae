/*
 * Holds an order's waypoint addresses, read from the JSON key waypoints, together with a separate
 * count field.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderWayPointInfoAM(
    val count: Int,
    @SerialName("waypoints") val wayPoints: List<OrderAddressAM>
)
