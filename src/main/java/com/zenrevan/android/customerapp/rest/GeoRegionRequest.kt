/*
 * Authenticated request body with nullable lat and long coordinates and a required display_density
 * string, plus mobile and authToken passed to AuthenticatedRequest.
 */
package com.zenrevan.android.customerapp.rest

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.rest.request.AuthenticatedRequest

class GeoRegionRequest @JsonCreator constructor(
  mobile: String,
  authToken: String,
  @JsonProperty("lat") val latitude: Double?,
  @JsonProperty("long") val longitude: Double?,
  @JsonProperty("display_density") val displayDensity: String
) : AuthenticatedRequest(mobile, authToken) {

  companion object

}
