/*
 * Open base for requests that carry a mobile number and auth token, serialized under the keys
 * mobile and auth_token.
 */
package com.zenrevan.android.customerapp.rest.request

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

open class NewAuthenticatedRequest @JsonCreator constructor(
    @JsonProperty("mobile") @get:JsonProperty("mobile") val mobile: String,
    @JsonProperty("auth_token") @get:JsonProperty("auth_token") val authToken: String
) : BaseRequest()
