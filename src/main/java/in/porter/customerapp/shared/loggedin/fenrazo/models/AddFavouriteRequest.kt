/*
 * Request body that adds a favourite, combining place details, a contact and a place name.
 */
package `in`.porter.customerapp.shared.loggedin.fenrazo.models

import `in`.porter.customerapp.shared.model.PorterContact
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The Kotlin names differ from the wire keys: placeDetails is sent as place and placeName as
 * place_name.
 */
@Serializable
internal data class AddFavouriteRequest(
    @SerialName("place") val placeDetails: FavouritePlaceDetailsRequest,
    val contact: PorterContact,
    @SerialName("place_name") val placeName: String
)
