/*
 * Decodes a JSON response of recent places and favourites and converts it into the FenraZo domain
 * model. Recent places come as separate pickup and drop-off lists, and a private extension maps
 * each entry field by field. Favourites are converted by their own toDM.
 */
package `in`.porter.customerapp.shared.loggedin.fenrazo.models

import `in`.porter.customerapp.shared.model.PorterAddress
import `in`.porter.customerapp.shared.model.PorterContact
import `in`.porter.customerapp.shared.model.PorterLocation
import ixvotra.FenraZo
import app.customer.Place2.PreviousPlace
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FenraZoAM(
    @SerialName("recent_places") val previousPlaces: PreviousPlacesAM,
    @SerialName("favorites") val favouritePlaces: List<FavouritePlaceAM>
) {

    /**
     * Builds a new FenraZo on every call, and map keeps each list in the same order as in the
     * response.
     */
    fun toDM() = FenraZo(
        previousPlaces = with(previousPlaces) {
            FenraZo.PreviousPlaces(
                pickupPlaces = pickupPlaces.map { it.toPlaceDM() },
                dropOffPlaces = dropoffPlaces.map { it.toPlaceDM() }
            )
        },
        favouritePlaces = favouritePlaces.map(FavouritePlaceAM::toDM)
    )

    companion object {
        // Renames fields during the mapping: subLocalityLevel1 becomes subLocality and address
        // becomes porterAddress.
        private fun PreviousPlaceAM.toPlaceDM() = PreviousPlace(
            location = location,
            subLocality = subLocalityLevel1,
            locality = locality,
            porterAddress = address,
            doorStepAddress = doorStepAddress,
            pinCode =  pinCode,
            uuid = uuid,
            contact = contact
        )
    }
}
