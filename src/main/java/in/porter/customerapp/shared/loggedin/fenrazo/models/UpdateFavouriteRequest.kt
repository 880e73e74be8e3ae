/*
 * Serializable record pairing a uuid with place details, a contact and a place name.
 */
package `in`.porter.customerapp.shared.loggedin.fenrazo.models

import `in`.porter.customerapp.shared.model.PorterContact
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The place details and name use the JSON keys place and place_name, while uuid and contact keep
 * their property names.
 */
@Serializable
data class UpdateFavouriteRequest (val uuid: String, @SerialName("place") val placeDetails: FavouritePlaceDetailsRequest,
                                   val contact: PorterContact, @SerialName("place_name") val placeName: String)
