/*
 * Maps one recent place from JSON: an identifier, a structured address and location, and optional
 * locality and "sub_locality_level_1" strings. Unlike the neighbouring data-class models, it is a
 * plain class, so equality is by reference rather than by field values.
 */
package com.zenrevan.android.customerapp.loggedin.fenrazo.apimodels

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.model.PorterAddress
import com.zenrevan.android.customerapp.model.PorterLocation

class PreviousPlaceAM @JsonCreator constructor(
    @JsonProperty("uuid") @get:JsonProperty("uuid") val uuid: String,
    @JsonProperty("address") @get:JsonProperty("address") val address: PorterAddress,
    @JsonProperty("location") @get:JsonProperty("location") val location: PorterLocation,
    @JsonProperty("locality") @get:JsonProperty("locality") val locality: String?,
    @JsonProperty("sub_locality_level_1") @get:JsonProperty("sub_locality_level_1") val subLocalityLevel1: String?
) {
    companion object
}
