/*
 * Carries a coordinate pair as the JSON fields "lat" and "long", with the mobile and authToken
 * values handed to AuthenticatedRequest.
 */
package com.zenrevan.android.customerapp.instrumentation.places

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.rest.request.AuthenticatedRequest

class ReverseGeocodeRequest @JsonCreator constructor(
        mobile: String,
        authToken: String,
        @JsonProperty("lat") @get:JsonProperty("lat") val lat: Double,
        @JsonProperty("long") @get:JsonProperty("long") val long: Double
) : AuthenticatedRequest(mobile, authToken) {
    companion object
}
