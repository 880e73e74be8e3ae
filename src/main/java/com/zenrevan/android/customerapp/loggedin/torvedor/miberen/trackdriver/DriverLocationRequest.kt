package com.zenrevan.android.customerapp.loggedin.torvedor.miberen.trackdriver

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.rest.request.AuthenticatedRequest

/**
 * Model class for representing the request to fetch the driver location of the order with [crn].
 */
class DriverLocationRequest @JsonCreator constructor(
  @JsonProperty("mobile") mobile: String,
  @JsonProperty("auth_token") authToken: String,
  @JsonProperty("auth_uid") @get:JsonProperty("auth_uid") val authUid: String,
  @JsonProperty("crn") @get:JsonProperty("crn") val crn: String
) : AuthenticatedRequest(mobile, authToken) {
  /**
   * The companion is empty, but it lets extension functions be declared on
   * DriverLocationRequest.Companion and called on the class name.
   */
  companion object
}
