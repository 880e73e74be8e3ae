/*
 * Authenticated request giving a waypoint count, candidate vehicle ids and a RentalOrderRequest
 * under order; unlike QuotationsRequest it has no selected vehicle or service type.
 */
package com.zenrevan.android.customerapp.rest.request

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class RentalPackagesRequest @JsonCreator constructor(
  @JsonProperty("mobile") mobile: String,
  @JsonProperty("auth_token") authToken: String,
  @JsonProperty("n_waypoints") @get:JsonProperty("n_waypoints") val nWayPoints: Int,
  @JsonProperty("vehicle_ids") @get:JsonProperty("vehicle_ids") val vehicleIds: List<Int>,
  @JsonProperty("order") @get:JsonProperty("order") val order: RentalOrderRequest,
) : AuthenticatedRequest(mobile, authToken) {
  companion object
}
