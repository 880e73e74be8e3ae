/*
 * Describes one saved place as Jackson binds it from JSON: a required location and address object,
 * plus optional free text for the doorstep address, locality and sub-locality.
 */
package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.model.PorterAddress
import com.zenrevan.android.customerapp.model.PorterLocation

/**
 * The sub_locality_level_1 key is read into subLocality, and any of the three text fields may be
 * null or missing.
 */
class FavouriteNestedPlaceAM @JsonCreator constructor(
    @JsonProperty("location")
    @get:JsonProperty("location")
    val location: PorterLocation,
    @JsonProperty("address")
    @get:JsonProperty("address")
    val address: PorterAddress,
    @JsonProperty("doorstep_address")
    @get:JsonProperty("doorstep_address")
    val doorStepAddress: String?,
    @JsonProperty("locality")
    @get:JsonProperty("locality")
    val locality: String?,
    @JsonProperty("sub_locality_level_1")
    @get:JsonProperty("sub_locality_level_1")
    val subLocality: String?
) {
    companion object
}
