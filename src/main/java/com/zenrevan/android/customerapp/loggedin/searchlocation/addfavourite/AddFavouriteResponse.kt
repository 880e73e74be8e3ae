/*
 * Holds the server's reply to adding a favourite; Jackson reads the JSON key "favorite" into the
 * favourite property.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation.addfavourite

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.loggedin.fenrazo.apimodels.FavouritePlaceAM

class AddFavouriteResponse @JsonCreator constructor(
  @JsonProperty("favorite") @get:JsonProperty("favorite") val favourite: FavouritePlaceAM
) {
  companion object
}
