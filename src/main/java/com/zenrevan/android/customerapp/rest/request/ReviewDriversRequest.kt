/*
 * Request body for reviewing drivers, read and written through Jackson. The constructor's
 * @JsonProperty names map JSON keys on read, and the matching @get: annotations write the same
 * keys back out. Mobile and auth token are not kept as properties here but passed up to
 * AuthenticatedRequest. Longitude is sent under the key "long".
 */
package com.zenrevan.android.customerapp.rest.request

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import `in`.porter.customerapp.shared.loggedin.model.ValueAddedServiceAM

@StabilityInferred(parameters = 0)
class ReviewDriversRequest @JsonCreator constructor(
  @JsonProperty("mobile") mobile: String,
  @JsonProperty("auth_token") authToken: String,
  @JsonProperty("geo_region_id") @get:JsonProperty("geo_region_id") val geoRegionId: Int,
  @JsonProperty("lat") @get:JsonProperty("lat") val lat: Double,
  @JsonProperty("long") @get:JsonProperty("long") val lng: Double,
  @JsonProperty("vehicle_ids") @get:JsonProperty("vehicle_ids") val vehicleIds: List<Int>,
  @JsonProperty("screen") @get:JsonProperty("screen") val screenName: ScreenName,
  @JsonProperty("value_added_services") @get:JsonProperty("value_added_services") val valueAddedServices: List<ValueAddedServiceAM>
) : AuthenticatedRequest(mobile, authToken) {

  /**
   * Jackson writes enum constants by their names by default, so these lowercase names are the
   * values sent.
   */
  enum class ScreenName {
    on_demand_review_screen, rental_review_screen
  }

  companion object
}
