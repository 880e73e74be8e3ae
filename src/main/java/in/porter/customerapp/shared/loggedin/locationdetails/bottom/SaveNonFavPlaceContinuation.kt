package `in`.porter.customerapp.shared.loggedin.locationdetails.bottom

import app.customer.Place2
import `in`.porter.customerapp.shared.model.PorterContact

/**
 * Adds a new favourite from an unsaved place. The contact is required, as the repository takes it.
 */
internal suspend fun LocationDetailsBottomInteractor.SaveNonFavPlaceContinuation(
    enrichedPlace: Place2,
    placeName: String,
    porterContact: PorterContact
): Place2.FavouritePlace = params.fenraZoRepo.addFavourite(
    enrichedPlace,
    placeName,
    porterContact
)
