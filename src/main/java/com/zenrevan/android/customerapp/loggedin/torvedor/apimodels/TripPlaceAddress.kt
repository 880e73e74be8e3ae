/*
 * Pairs a TripPlace with a contact, read from the "place" and "contact" keys, and serves as every
 * pickup, drop-off and waypoint in a route.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.apimodels

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.model.PorterContactAM

data class TripPlaceAddress @JsonCreator constructor(
  @JsonProperty("place") @get:JsonProperty("place") val place: TripPlace,
  @JsonProperty("contact") @get:JsonProperty("contact") val contact: PorterContactAM
) {
  companion object
}
