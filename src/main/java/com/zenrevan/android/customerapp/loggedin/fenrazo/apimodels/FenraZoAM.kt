/*
 * Maps a JSON reply whose "recent_places" object holds pickup and drop-off lists and whose
 * "favorites" array holds favourite entries.
 */
package com.zenrevan.android.customerapp.loggedin.fenrazo.apimodels

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class FenraZoAM @JsonCreator constructor(
    @JsonProperty("recent_places") @get:JsonProperty("recent_places") val previousPlaces: PreviousPlacesAM,
    @JsonProperty("favorites") @get:JsonProperty("favorites") val favouritePlaces: List<FavouritePlaceAM>
) {
    companion object
}
