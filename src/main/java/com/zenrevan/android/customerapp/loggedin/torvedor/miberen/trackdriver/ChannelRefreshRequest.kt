package com.zenrevan.android.customerapp.loggedin.torvedor.miberen.trackdriver

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.rest.request.AuthenticatedRequest

/**
 * Model class for representing the request that goes to the backend to
 * get the latest channelUuid.
 */
class ChannelRefreshRequest @JsonCreator constructor(
  @JsonProperty("mobile") mobile: String,
  @JsonProperty("auth_token") authToken: String,
  @JsonProperty("crn") @get:JsonProperty("crn") val crn: String,
  @JsonProperty("channel_uuid") @get:JsonProperty("channel_uuid") val channelUuid: String
) : AuthenticatedRequest(mobile, authToken) {
  /**
   * The companion is empty, but it lets extension functions be declared on
   * ChannelRefreshRequest.Companion and called on the class name.
   */
  companion object
}
