/*
 * Holds one serializable page of order history: its offset, the "limit" key stored as size, and
 * live and past orders in separate lists.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderHistoryAM(
    val offset: Int,
    @SerialName("limit") val size: Int,
    @SerialName("live_orders") val liveOrders: List<OrderAM>,
    @SerialName("past_orders") val pastOrders: List<OrderAM>
)
