/*
 * Serializable model pairing a favourite place's location and address with optional doorstep,
 * locality, sub-locality and pincode strings, whose JSON keys come from the SerialName
 * annotations.
 */
package `in`.porter.customerapp.shared.loggedin.fenrazo.models

import `in`.porter.customerapp.shared.model.PorterAddress
import `in`.porter.customerapp.shared.model.PorterLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Location and address have no defaults, so decoding fails when either key is absent, while the
 * four strings fall back to null.
 */
@Serializable
data class FavouritePlaceDetailsAM(
    val location: PorterLocation,
    val address: PorterAddress,
    @SerialName("doorstep_address") val doorStepAddress: String? = null,
    val locality: String? = null,
    @SerialName("sub_locality_level_1") val subLocality: String? = null,
    @SerialName("pincode") val pinCode: String? = null
)
