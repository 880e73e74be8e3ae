/*
 * Request body for a location lookup: an optional coordinate sent under the keys lat and long,
 * plus mobile and authToken passed to AuthenticatedRequest.
 */
package com.zenrevan.android.customerapp.repository.georegioninfo.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.rest.request.AuthenticatedRequest

class GeoRegionInfoRequest @JsonCreator constructor(
  mobile: String,
  authToken: String,
  @JsonProperty("lat")
  val latitude: Double?,
  @JsonProperty("long")
  val longitude: Double?
) : AuthenticatedRequest(mobile, authToken) {
  companion object
}
