/*
 * Holds a JSON reply of address lines plus an optional locality and sub-locality. "address_lines"
 * maps to addressComponents and "sub_locality_level_1" maps to subLocality.
 */
package com.zenrevan.android.customerapp.instrumentation.places

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class ReverseGeocodeResponse @JsonCreator constructor(
        @JsonProperty("address_lines") @get:JsonProperty("address_lines") val addressComponents: List<String>,
        @JsonProperty("locality") @get:JsonProperty("locality") val locality: String?,
        @JsonProperty("sub_locality_level_1") @get:JsonProperty("sub_locality_level_1") val subLocality: String?
) {
    companion object
}
