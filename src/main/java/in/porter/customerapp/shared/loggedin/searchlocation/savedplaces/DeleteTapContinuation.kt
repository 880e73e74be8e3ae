/*
 * Handles a delete tap on a saved place by logging two analytics events, then attaching the delete
 * screen through the router.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces

import kotlinx.coroutines.launch
import app.customer.Place2.FavouritePlace

internal class DeleteTapContinuation(
    private val interactor: SavedPlacesInteractor
) {
    suspend operator fun invoke(item: FavouritePlace) {
        interactor.launch { interactor.analytics.logSavedPlaceDeleteTap(item.uuid) }
        interactor.launch { interactor.analytics.logSavedPlaceDeleteTapV2(item) }
        // This runs without waiting for the logging coroutines launched above.
        interactor.router.attachDeleteFavourite(item)
    }
}
