/*
 * Holds a place as a location, a nullable address and a required landmark address, each read from
 * its snake_case JSON key through the annotated creator.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.apimodels

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.model.PorterLocation

data class TripPlace @JsonCreator constructor(
  @JsonProperty("location") @get:JsonProperty("location") val location: PorterLocation,
  @JsonProperty("address") @get:JsonProperty("address") val address: String?,
  @JsonProperty("landmark_address") @get:JsonProperty("landmark_address") val landmarkAddress: String
) {
  companion object
}
