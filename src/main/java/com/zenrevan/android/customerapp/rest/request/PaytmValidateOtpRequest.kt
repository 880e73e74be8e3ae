/*
 * Sends an OTP string for validation, along with the mobile and auth token that it takes from
 * CustomerAuth and passes to AuthenticatedRequest.
 */
package com.zenrevan.android.customerapp.rest.request

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.model.CustomerAuth

class PaytmValidateOtpRequest @JsonCreator constructor(
    customerAuth: CustomerAuth,
    @JsonProperty("otp") @get:JsonProperty("otp") val otp: String
) : AuthenticatedRequest(customerAuth.mobile, customerAuth.authToken)
