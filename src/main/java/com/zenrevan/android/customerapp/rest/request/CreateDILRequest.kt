/*
 * Authenticated request carrying a dil_uuid and a Long timestamp, plus mobile, auth_token and the
 * base fields inherited from AuthenticatedRequest and BaseRequest.
 */
package com.zenrevan.android.customerapp.rest.request

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class CreateDILRequest @JsonCreator constructor(
  @JsonProperty("mobile") mobile: String,
  @JsonProperty("auth_token") authToken: String,
  @JsonProperty("dil_uuid") @get:JsonProperty("dil_uuid") val dilUuid: String,
  @JsonProperty("timestamp") @get:JsonProperty("timestamp") val timestamp: Long,
) : AuthenticatedRequest(mobile, authToken) {
  companion object
}
