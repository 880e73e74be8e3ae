/*
 * Serializable request body that picks all or live orders through order_type, with two optional
 * string bounds.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.trips.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class TripsRequest(
    @SerialName("order_type")
    val orderType: OrderType,
    @SerialName("orders_after")
    val ordersAfter: String?,
    @SerialName("order_upto")
    val orderUpTo: String?
)
