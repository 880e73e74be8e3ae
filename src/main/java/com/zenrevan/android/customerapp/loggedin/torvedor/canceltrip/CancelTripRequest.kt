/*
 * This authenticated request body asks the server to cancel a trip order. It sends the order id, a
 * numeric reason and an optional free-text comment, along with the mobile number and auth token
 * handled by AuthenticatedRequest.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.canceltrip

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.rest.request.AuthenticatedRequest

class CancelTripRequest @JsonCreator constructor(
  @JsonProperty("mobile") mobile: String,
  @JsonProperty("auth_token") authToken: String,
  @param:JsonProperty("order_id") @get:JsonProperty("order_id") val orderId: String,
  @param:JsonProperty("cancel_reason") @get:JsonProperty("cancel_reason") val reasonId: Int,
  @param:JsonProperty("cancel_reason_comment") @get:JsonProperty("cancel_reason_comment") val commentText: String?
) : AuthenticatedRequest(mobile, authToken) {
  companion object
}
