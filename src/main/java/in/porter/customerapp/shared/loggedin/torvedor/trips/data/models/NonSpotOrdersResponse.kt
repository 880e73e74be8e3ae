/*
 * Decodes, via kotlinx.serialization, a JSON object with "courier" and "pnm" sections, each
 * holding two order-availability flags and a title/uri pair.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.trips.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither property has a default, so decoding fails if the "courier" or "pnm" key is missing.
 */
@Serializable
data class NonSpotOrdersResponse(
    val courier: Courier,
    val pnm: PnM
) {
    @Serializable
    data class Courier(
        @SerialName("is_live_orders")
        val isLiveOrdersAvailable: Boolean,
        @SerialName("is_total_orders")
        val isTotalOrdersAvailable: Boolean,
        @SerialName("orders_history_info")
        val ordersHistoryButtonInfo: OrdersHistoryButtonInfo
    )

    /**
     * Both sections reuse this type for the "orders_history_info" object.
     */
    @Serializable
    data class OrdersHistoryButtonInfo(
        @SerialName("title")
        val buttonTitle: String,
        @SerialName("uri")
        val webViewUrl: String
    )

    /**
     * Has the same JSON keys as Courier but is kept as a separate type.
     */
    @Serializable
    data class PnM(
        @SerialName("is_live_orders")
        val isLiveOrdersAvailable: Boolean,
        @SerialName("is_total_orders")
        val isTotalOrdersAvailable: Boolean,
        @SerialName("orders_history_info")
        val ordersHistoryButtonInfo: OrdersHistoryButtonInfo
    )
}
