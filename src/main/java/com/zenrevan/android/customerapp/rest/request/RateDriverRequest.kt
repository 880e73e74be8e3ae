/*
 * Builds the body for rating the driver of an order, with a Float rating, a list of reason ids and
 * an optional free-text comment.
 */
package com.zenrevan.android.customerapp.rest.request

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Credentials arrive as plain strings and go to AuthenticatedRequest. No range check is made on
 * rating here. reasonIds must be non-null, possibly empty, while comment may be null.
 */
class RateDriverRequest @JsonCreator constructor(
    @JsonProperty("mobile") mobile : String,
    @JsonProperty("auth_token") authToken : String,
    @JsonProperty("order_id") @get:JsonProperty("order_id") val orderId : String,
    @JsonProperty("rating") @get:JsonProperty("rating") val rating : Float,
    @JsonProperty("reason_ids") @get:JsonProperty("reason_ids") val reasonIds : List<Int>,
    @JsonProperty("comment") @get:JsonProperty("comment") val comment : String?
) : AuthenticatedRequest(mobile, authToken) {
    /**
     * Empty companion that gives extension functions a receiver, callable as
     * RateDriverRequest.someName(...).
     */
    companion object
}
