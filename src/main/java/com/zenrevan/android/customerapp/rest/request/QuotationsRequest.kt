/*
 * Authenticated request giving a waypoint count, candidate vehicle ids, an optional selected
 * vehicle, a ReviewOrderRequest and an optional service type; ApplyCouponRequest nests it under
 * quotations_request.
 */
package com.zenrevan.android.customerapp.rest.request

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * selectedVehicleId and serviceType are nullable; whether a null is written or left out depends on
 * the Jackson mapper's inclusion settings.
 */
class QuotationsRequest @JsonCreator constructor(
  @JsonProperty("mobile") mobile: String,
  @JsonProperty("auth_token") authToken: String,
  @JsonProperty("n_waypoints") @get:JsonProperty("n_waypoints") val nWayPoints: Int,
  @JsonProperty("vehicle_ids") @get:JsonProperty("vehicle_ids") val vehicleIds: List<Int>,
  @JsonProperty("selected_vehicle_id") @get:JsonProperty("selected_vehicle_id") val selectedVehicleId: Int?,
  @JsonProperty("order") @get:JsonProperty("order") val order: ReviewOrderRequest,
  @JsonProperty("service_type") @get:JsonProperty("service_type") val serviceType: String?,
) : AuthenticatedRequest(mobile, authToken) {
  companion object
}
