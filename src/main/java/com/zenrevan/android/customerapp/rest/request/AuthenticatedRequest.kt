/*
 * Adds the mobile and auth_token keys; the subclasses shown forward these as plain parameters
 * rather than redeclaring them, so each key is written once.
 */
package com.zenrevan.android.customerapp.rest.request

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

open class AuthenticatedRequest @JsonCreator constructor(
  @JsonProperty("mobile") @get:JsonProperty("mobile") val mobile: String,
  @JsonProperty("auth_token") @get:JsonProperty("auth_token") val authToken: String,
) : BaseRequest() {
  companion object
}
