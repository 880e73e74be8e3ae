/*
 * Request body that wraps an order's id and waypoint flag under the order key, with mobile,
 * version and auth token forwarded to the parent constructor.
 */
package com.zenrevan.android.customerapp.rest

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class UpdateOrderRequest @JsonCreator constructor(
  @JsonProperty("mobile") mobile: String,
  @JsonProperty("version") version: Int,
  @JsonProperty("auth_token") authToken: String,
  @JsonProperty("order") val order: Order
) : AuthenticatedRequest(mobile, version, authToken) {

  companion object

  /**
   * Nested order payload; its hasWayPoints property is sent under the has_waypoints key.
   */
  class Order @JsonCreator constructor(
    @JsonProperty("order_id") val orderId: String,
    @JsonProperty("has_waypoints") val hasWayPoints: Boolean
  )
}
