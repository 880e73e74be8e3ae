/*
 * Builds the body requesting one order's details, with two boolean flags sent as need_app_rating
 * and due_details_required.
 */
package com.zenrevan.android.customerapp.rest.request

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unlike the CustomerAuth-based requests, this takes mobile and authToken as separate strings and
 * passes them straight to AuthenticatedRequest. Both flags are required.
 */
class OrderDetailsRatingRequest @JsonCreator constructor(
    @JsonProperty("mobile") mobile : String,
    @JsonProperty("auth_token") authToken : String,
    @JsonProperty("order_id") @get:JsonProperty("order_id") val orderId : String,
    @JsonProperty("need_app_rating") @get:JsonProperty("need_app_rating") val needAppRating: Boolean,
    @JsonProperty("due_details_required") @get:JsonProperty("due_details_required") val dueDetailsRequired: Boolean
) : AuthenticatedRequest(mobile, authToken) {
    /**
     * Empty companion that lets extension functions be declared as
     * OrderDetailsRatingRequest.someName(...).
     */
    companion object
}
