/*
 * Pairs a mobile number with its auth token, which Jackson builds from the mobile and auth_token
 * keys.
 */
package com.zenrevan.android.customerapp.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class CustomerAuth @JsonCreator constructor(
    @JsonProperty("mobile")
    val mobile: String,
    @JsonProperty("auth_token")
    val authToken: String
) {
    companion object
}
