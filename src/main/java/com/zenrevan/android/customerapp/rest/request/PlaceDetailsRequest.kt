/*
 * JSON body describing a picked place: its coordinates, address data, an optional favorite id and
 * a contact. It has no base request, so it carries no mobile or auth token.
 */
package com.zenrevan.android.customerapp.rest.request

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.model.PorterAddress
import com.zenrevan.android.customerapp.model.PorterContactAM
import com.zenrevan.android.customerapp.rest.model.AddressDetails

/**
 * Longitude is held as lng but is read and written under the key long. Address, address_components
 * and favorite_uuid may be null. Kotlin rejects a null for address_details or contact when Jackson
 * builds the object.
 */
class PlaceDetailsRequest @JsonCreator constructor(
    @JsonProperty("lat") @get:JsonProperty("lat") val lat: Double,
    @JsonProperty("long") @get:JsonProperty("long") val lng: Double,
    @JsonProperty("address") @get:JsonProperty("address") val address: PorterAddress?,
    @JsonProperty("address_components") @get:JsonProperty("address_components") val addressComponents: List<String>?,
    @JsonProperty("address_details") @get:JsonProperty("address_details") val addressDetails: AddressDetails,
    @JsonProperty("favorite_uuid") @get:JsonProperty("favorite_uuid") val favoriteUUID: String?,
    @JsonProperty("contact") @get:JsonProperty("contact") val contact: PorterContactAM
)
