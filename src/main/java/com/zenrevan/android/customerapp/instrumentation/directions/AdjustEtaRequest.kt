/*
 * Request body sent with the mobile number and auth token held by AuthenticatedRequest. It carries
 * a geo region, a vehicle and the routes whose ETAs are adjusted.
 */
package com.zenrevan.android.customerapp.instrumentation.directions

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.rest.request.AuthenticatedRequest

/**
 * Annotating both parameter and getter makes Jackson use the same snake_case key for reading and
 * writing.
 */
class AdjustEtaRequest @JsonCreator constructor(
  @JsonProperty("mobile") mobile: String,
  @JsonProperty("auth_token") authToken: String,
  @param:JsonProperty("geo_region_id") @get:JsonProperty("geo_region_id") val geoRegionId: Int,
  @param:JsonProperty("vehicle_id") @get:JsonProperty("vehicle_id") val vehicleId: Int,
  @param:JsonProperty("routes") @get:JsonProperty("routes") val routes: List<Route>
) : AuthenticatedRequest(mobile, authToken) {
  companion object

  /**
   * The overview polyline may be null.
   */
  class Route @JsonCreator constructor(
    @param:JsonProperty("eta") @get:JsonProperty("eta") val eta: Long,
    @param:JsonProperty("overview_polyline") @get:JsonProperty("overview_polyline") val overviewPolyline: String?
  ) {
    companion object
  }
}
