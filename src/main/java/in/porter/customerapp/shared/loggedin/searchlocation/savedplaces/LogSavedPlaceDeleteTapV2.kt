/*
 * Logs a delete tap for the bound favourite place and hands the whole place object to analytics,
 * not only its uuid.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces

import app.customer.Place2.FavouritePlace

internal class LogSavedPlaceDeleteTapV2(
    private val interactor: SavedPlacesInteractor,
    private val favouritePlace: FavouritePlace
) {
    operator fun invoke() {
        interactor.analytics.logSavedPlaceDeleteTapV2(favouritePlace)
    }
}
