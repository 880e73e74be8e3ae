/*
 * Rental counterpart of ApplyCouponRequest: it uses the same coupon_code and vehicle_id keys but
 * nests a RentalPackagesRequest under rental_request.
 */
package com.zenrevan.android.customerapp.rest.request

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON keys, not the Kotlin names, fix the wire format, so selectedVehicleId is written as
 * vehicle_id.
 */
class RentalApplyCouponRequest @JsonCreator constructor(
  @JsonProperty("mobile") mobile: String,
  @JsonProperty("auth_token") authToken: String,
  @JsonProperty("coupon_code") @get:JsonProperty("coupon_code") val couponCode: String,
  @JsonProperty("vehicle_id") @get:JsonProperty("vehicle_id") val selectedVehicleId: Int,
  @JsonProperty("rental_request") @get:JsonProperty("rental_request") val rentalPackagesRequest: RentalPackagesRequest,
) : AuthenticatedRequest(mobile, authToken) {
  companion object
}
