package `in`.porter.customerapp.shared.loggedin.locationdetails.bottom

import app.customer.Place2
import `in`.porter.customerapp.shared.model.PorterContact

/**
 * Adds a new favourite from an unsaved place. A null contact is passed through unchanged.
 */
internal suspend fun LocationDetailsBottomInteractor.SaveNonFavPlaceContinuation(
    enrichedPlace: Place2,
    placeName: String,
    porterContact: PorterContact?
): Place2.FavouritePlace = repoProvider.fenraZoRepo.addFavourite(
    place = enrichedPlace,
    name = placeName,
    contact = porterContact
)
