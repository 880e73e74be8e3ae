/*
 * Builds the JSON body for an order update: mobile and auth token pass to AuthenticatedRequest,
 * while the order ID and waypoint flags nest under the order key.
 */
package com.zenrevan.android.customerapp.rest.request

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class UpdateOrderRequest @JsonCreator constructor(
    @JsonProperty("mobile")
    mobile: String,
    @JsonProperty("auth_token")
    authToken: String,
    @JsonProperty("order")
    val order: Order
) : AuthenticatedRequest(mobile, authToken) {
    class Order @JsonCreator constructor(
        @JsonProperty("order_id")
        val orderId: String,
        @JsonProperty("waypoint_info")
        val waypointInfo: WaypointInfo
    )

    /**
     * Unlike hasWayPoints, throughRestriction is nullable and may hold null.
     */
    data class WaypointInfo @JsonCreator constructor(
        @JsonProperty("has_waypoints")
        val hasWayPoints: Boolean,
        @JsonProperty("through_restriction")
        val throughRestriction: Boolean?
    ) {
        companion object
    }

    companion object
}
