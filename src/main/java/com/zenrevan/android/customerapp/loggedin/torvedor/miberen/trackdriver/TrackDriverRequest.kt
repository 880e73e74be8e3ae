package com.zenrevan.android.customerapp.loggedin.torvedor.miberen.trackdriver

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.rest.request.AuthenticatedRequest

/**
 * Model class for representing the request to track the driver of the order with [orderId].
 */
class TrackDriverRequest @JsonCreator constructor(
  @JsonProperty("mobile") mobile: String,
  @JsonProperty("auth_token") authToken: String,
  @JsonProperty("order_id") @get:JsonProperty("order_id") val orderId: String
) : AuthenticatedRequest(mobile, authToken) {
  /**
   * The companion is empty, but it lets extension functions be declared on
   * TrackDriverRequest.Companion.
   */
  companion object
}
