/*
 * Serializable request body for a favourite place's details in which only location is required,
 * alongside an optional address, address component strings and four detail strings.
 */
package `in`.porter.customerapp.shared.loggedin.fenrazo.models

import `in`.porter.customerapp.shared.model.PorterAddress
import `in`.porter.customerapp.shared.model.PorterLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unlike FavouritePlaceDetailsAM, address here may be null, and an extra addressComponents list is
 * read from the address_components key; any field left out decodes to null.
 */
@Serializable
data class FavouritePlaceDetailsRequest(
    val location: PorterLocation,
    val address: PorterAddress? = null,
    @SerialName("address_components") val addressComponents: List<String>? = null,
    @SerialName("doorstep_address") val doorStepAddress: String? = null,
    val locality: String? = null,
    @SerialName("sub_locality_level_1") val subLocality: String? = null,
    @SerialName("pincode") val pinCode: String? = null
)
