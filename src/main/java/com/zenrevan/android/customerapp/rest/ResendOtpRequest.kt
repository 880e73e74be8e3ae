/*
 * Request body built on BaseRequest that carries only a mobile number, under the mobile key.
 */
package com.zenrevan.android.customerapp.rest

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.rest.request.BaseRequest

class ResendOtpRequest @JsonCreator
constructor(
  @JsonProperty("mobile") val mobile: String
) : BaseRequest() {
  companion object
}
