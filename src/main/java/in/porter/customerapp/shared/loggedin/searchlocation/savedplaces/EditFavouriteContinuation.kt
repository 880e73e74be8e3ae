/*
 * Handles an edit tap on a saved place by logging two analytics events, then passing the place to
 * the supplied edit handler.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces

import kotlinx.coroutines.launch
import app.customer.Place2.FavouritePlace

internal class EditFavouriteContinuation(
    private val interactor: SavedPlacesInteractor,
    private val handler: SavedPlacesInteractor.EditFavouriteHandler
) {
    suspend operator fun invoke(item: FavouritePlace) {
        interactor.launch { interactor.analytics.logSavedPlaceEditTap(item.uuid) }
        interactor.launch { interactor.analytics.logSavedPlaceEditTapV2(item) }

        // The logging launched above does not hold this call up.
        handler.handleEditFavourite(item)
    }
}
