/*
 * Request body that asks for one trip by its order ID. The mobile number and auth token are handed
 * to AuthenticatedRequest, and the order ID is written under the JSON key order_id.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.rest.request.AuthenticatedRequest

class TripDetailRequest @JsonCreator constructor(
  @param:JsonProperty("mobile") mobile: String,
  @param:JsonProperty("auth_token") authToken: String,
  @param:JsonProperty("order_id") @get:JsonProperty("order_id") val orderId: String
) : AuthenticatedRequest(mobile, authToken) {
  companion object
}
