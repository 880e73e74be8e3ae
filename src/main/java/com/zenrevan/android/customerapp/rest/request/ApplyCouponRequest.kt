/*
 * Carries a coupon code and vehicle id together with a nested QuotationsRequest for Jackson;
 * mobile and auth_token are plain parameters forwarded to AuthenticatedRequest, which serializes
 * them.
 */
package com.zenrevan.android.customerapp.rest.request

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class ApplyCouponRequest @JsonCreator constructor(
  @JsonProperty("mobile") mobile: String,
  @JsonProperty("auth_token") authToken: String,
  @JsonProperty("coupon_code") @get:JsonProperty("coupon_code") val couponCode: String,
  @JsonProperty("vehicle_id") @get:JsonProperty("vehicle_id") val selectedVehicleId: Int,
  @JsonProperty("quotations_request") @get:JsonProperty("quotations_request") val quotationsRequest: QuotationsRequest,
) : AuthenticatedRequest(mobile, authToken) {
  companion object
}
