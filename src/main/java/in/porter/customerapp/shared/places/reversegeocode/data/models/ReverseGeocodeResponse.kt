/*
 * Serializable response wrapper holding the list of reverse-geocoded places.
 */
package `in`.porter.customerapp.shared.places.reversegeocode.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ReverseGeocodeResponse(
    val places: List<ReverseGeocodedPlaceAM>
)
