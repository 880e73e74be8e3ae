/*
 * Logs a delete tap for the bound favourite place and sends only its uuid to analytics.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces

import app.customer.Place2.FavouritePlace

internal class LogSavedPlaceDeleteTap(
    private val interactor: SavedPlacesInteractor,
    private val favouritePlace: FavouritePlace
) {
    operator fun invoke() {
        // The V2 logger passes the whole place instead.
        interactor.analytics.logSavedPlaceDeleteTap(favouritePlace.uuid)
    }
}
