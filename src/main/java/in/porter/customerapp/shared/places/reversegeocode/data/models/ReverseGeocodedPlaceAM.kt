/*
 * Serializable place mapping snake_case keys; formatted address is non-null, locality and
 * sub-locality nullable.
 */
package `in`.porter.customerapp.shared.places.reversegeocode.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default Json settings, missing locality keys fail decoding, having no defaults.
 */
@Serializable
data class ReverseGeocodedPlaceAM(
    @SerialName("formatted_address")
    val formattedAddress: String,
    @SerialName("locality")
    val locality: String?,
    @SerialName("sub_locality")
    val subLocality: String?,
)
