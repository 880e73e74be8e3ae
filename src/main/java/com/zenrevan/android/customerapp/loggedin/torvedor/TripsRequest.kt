/*
 * Request body for a list of trips. It hands the credentials to AuthenticatedRequest and adds an
 * OrderType filter plus two optional bounds, orders_after and order_upto. The bounds are plain
 * nullable strings, so their format is up to whoever builds the request.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.rest.request.AuthenticatedRequest

class TripsRequest @JsonCreator constructor(
  @param:JsonProperty("mobile") mobile: String,
  @param:JsonProperty("auth_token") authToken: String,
  @param:JsonProperty("order_type") @get:JsonProperty("order_type") val orderType: OrderType,
  @param:JsonProperty("orders_after") @get:JsonProperty("orders_after") val ordersAfter: String?,
  @param:JsonProperty("order_upto") @get:JsonProperty("order_upto") val orderUpTo: String?
) : AuthenticatedRequest(mobile, authToken) {

  companion object
}
