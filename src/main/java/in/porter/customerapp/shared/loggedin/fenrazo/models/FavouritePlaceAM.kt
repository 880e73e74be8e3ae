/*
 * Serializable model of a saved place whose name and details sit under the serialized keys
 * place_name and place; toDM flattens the nested details together with the uuid, contact and name
 * into one FavouritePlace.
 */
package `in`.porter.customerapp.shared.loggedin.fenrazo.models

import `in`.porter.customerapp.shared.model.PorterContact
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.customer.Place2.FavouritePlace

@Serializable
data class FavouritePlaceAM(
    val uuid: String,
    val contact: PorterContact,
    @SerialName("place_name")
    val placeName: String,
    @SerialName("place")
    val placeDetails: FavouritePlaceDetailsAM
) {
    /**
     * The nested address is passed on as porterAddress, while the other detail fields keep their
     * names.
     */
    fun toDM() = FavouritePlace(
        location = placeDetails.location,
        locality = placeDetails.locality,
        subLocality = placeDetails.subLocality,
        doorStepAddress = placeDetails.doorStepAddress,
        pinCode = placeDetails.pinCode,
        uuid = uuid,
        porterAddress = placeDetails.address,
        placeName = placeName,
        contact = contact
    )
}
