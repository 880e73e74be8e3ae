/*
 * Authenticated request body that names one order by order_id, with the mobile and auth_token keys
 * mapped to the arguments passed to AuthenticatedRequest.
 */
package com.zenrevan.android.customerapp.rest

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.rest.request.AuthenticatedRequest

class CancellationReasonsRequest @JsonCreator constructor(
  @JsonProperty("mobile")
  mobile: String,
  @JsonProperty("auth_token")
  authToken: String,
  @JsonProperty("order_id")
  val orderId: String
) : AuthenticatedRequest(mobile, authToken) {
  companion object
}
