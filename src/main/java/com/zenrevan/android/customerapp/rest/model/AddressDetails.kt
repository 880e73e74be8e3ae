/*
 * Holds an optional locality and sub-locality read from JSON, each of which may be null.
 */
package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class AddressDetails @JsonCreator constructor(
        @param:JsonProperty("locality") @get:JsonProperty("locality") val locality: String?,
        @param:JsonProperty("sub_locality") @get:JsonProperty("sub_locality") val subLocality: String?
) {

    companion object

}
