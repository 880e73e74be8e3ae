/*
 * Holds one customer record as Jackson reads it from JSON and writes it back, along with the
 * request outcome fields success, errors and message that arrive in the same payload. Each
 * constructor parameter is bound by its snake_case key, and the matching getter annotation keeps
 * that key when the object is serialized.
 */
package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class CustomerDetails @JsonCreator constructor(
    @JsonProperty("id") @get:JsonProperty("id") val id: Int,
    @JsonProperty("first_name") @get:JsonProperty("first_name") val firstName: String?,
    @JsonProperty("last_name") @get:JsonProperty("last_name") val lastName: String?,
    @JsonProperty("email") @get:JsonProperty("email") val email: String?,
    @JsonProperty("mobile") @get:JsonProperty("mobile") val mobile: String,
    @JsonProperty("is_confirmed") @get:JsonProperty("is_confirmed") val isEmailConfirmed: Boolean,
    @JsonProperty("success") @get:JsonProperty("success") val isSuccess: Boolean,
    @JsonProperty("errors") @get:JsonProperty("errors") val error: Error?,
    @JsonProperty("message") @get:JsonProperty("message") val message: String?,
    @JsonProperty("gstin") @get:JsonProperty("gstin") val gstin: String?,
    @JsonProperty("gst_reg_address") @get:JsonProperty("gst_reg_address") val gstRegAddress: String?,
    @JsonProperty("uuid") @get:JsonProperty("uuid") val uuid: String
) {
    companion object

    class Error @JsonCreator constructor(
        @JsonProperty("email") @get:JsonProperty("email") val emailError: String,
        @JsonProperty("toast_message") @get:JsonProperty("toast_message") val toastMessage: String
    ) {
        companion object
    }
}
