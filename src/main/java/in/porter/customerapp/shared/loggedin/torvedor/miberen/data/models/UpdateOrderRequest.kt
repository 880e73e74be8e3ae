/*
 * Order-update request body: an outer object wraps an Order holding the order id and waypoint
 * flags, written under snake_case JSON keys.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class UpdateOrderRequest(
    val order: Order
) {
    @Serializable
    data class Order(
        @SerialName("order_id")
        val orderId: String,

        @SerialName("waypoint_info")
        val waypointInfo: WaypointInfo
    )

    /**
     * A null throughRestriction is sent as JSON null under default kotlinx.serialization settings.
     */
    @Serializable
    data class WaypointInfo(
        @SerialName("has_waypoints")
        val hasWayPoints: Boolean,

        @SerialName("through_restriction")
        val throughRestriction: Boolean?
    )
}
