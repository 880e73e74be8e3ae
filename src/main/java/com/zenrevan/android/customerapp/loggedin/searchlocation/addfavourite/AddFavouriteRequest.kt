/*
 * Defines the JSON body for saving a favourite place: Jackson builds and writes it through the
 * annotated constructor, sending the place, its contact and a nickname alongside the mobile and
 * auth token passed to AuthenticatedRequest.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation.addfavourite

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.model.PorterContactAM
import com.zenrevan.android.customerapp.rest.model.FavouriteNestedPlaceAM
import com.zenrevan.android.customerapp.rest.request.AuthenticatedRequest

class AddFavouriteRequest @JsonCreator constructor(
  mobile: String,
  authToken: String,
  @JsonProperty("place") @get:JsonProperty("place") val place: FavouriteNestedPlaceAM,
  @JsonProperty("contact") @get:JsonProperty("contact") val contact: PorterContactAM,
  @JsonProperty("place_name") @get:JsonProperty("place_name") val placeName: String
) : AuthenticatedRequest(mobile, authToken) {
  companion object
}
