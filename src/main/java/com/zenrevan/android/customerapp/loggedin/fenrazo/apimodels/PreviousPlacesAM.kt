/*
 * Splits recent places into two JSON lists, "pickup_places" and "dropoff_places", each holding
 * PreviousPlaceAM entries. Both lists are declared non-null.
 */
package com.zenrevan.android.customerapp.loggedin.fenrazo.apimodels

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class PreviousPlacesAM @JsonCreator constructor(
    @JsonProperty("pickup_places") @get:JsonProperty("pickup_places") val pickupPlaces: List<PreviousPlaceAM>,
    @JsonProperty("dropoff_places") @get:JsonProperty("dropoff_places") val dropoffPlaces: List<PreviousPlaceAM>
) {
    companion object
}
