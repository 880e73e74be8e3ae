/*
 * Maps one favourite entry from JSON: an identifier, a contact, a display name read from
 * "place_name", and a nested place. All four fields are declared non-null. As a data class, it
 * compares by these values.
 */
package com.zenrevan.android.customerapp.loggedin.fenrazo.apimodels

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.model.PorterContactAM
import com.zenrevan.android.customerapp.rest.model.FavouriteNestedPlaceAM

data class FavouritePlaceAM @JsonCreator constructor(
    @JsonProperty("uuid") @get:JsonProperty("uuid") val uuid: String,
    @JsonProperty("contact") @get:JsonProperty("contact") val contact: PorterContactAM,
    @JsonProperty("place_name") @get:JsonProperty("place_name") val placeName: String,
    @JsonProperty("place") @get:JsonProperty("place") val place: FavouriteNestedPlaceAM
) {
    companion object
}
