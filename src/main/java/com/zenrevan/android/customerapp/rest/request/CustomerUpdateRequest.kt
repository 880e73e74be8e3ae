/*
 * Builds the body for updating a customer's profile, covering name, email and the gstin fields,
 * with credentials taken from a CustomerAuth.
 */
package com.zenrevan.android.customerapp.rest.request

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.model.CustomerAuth

/**
 * Every profile field is nullable. customerAuth is not kept as a property; only its mobile and
 * authToken are handed to AuthenticatedRequest.
 */
class CustomerUpdateRequest @JsonCreator constructor(
    customerAuth: CustomerAuth,
    @JsonProperty("first_name") @get:JsonProperty("first_name") val firstName: String?,
    @JsonProperty("last_name") @get:JsonProperty("last_name") val lastName: String?,
    @JsonProperty("email") @get:JsonProperty("email") val email: String?,
    @JsonProperty("gstin") @get:JsonProperty("gstin") val gstin: String?,
    @JsonProperty("gst_reg_address") @get:JsonProperty("gst_reg_address") val gstRegAddress: String?
) : AuthenticatedRequest(
    mobile = customerAuth.mobile,
    authToken = customerAuth.authToken
) {
    /**
     * Empty companion, present so extension functions can be declared on it and called as
     * CustomerUpdateRequest.someName(...).
     */
    companion object
}
