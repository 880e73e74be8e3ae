/*
 * Passes the favourite places list unchanged to the reducer's saved-places update.
 */
package `in`.porter.customerapp.shared.loggedin.booking.calnotor

import app.customer.Place2 as Place

internal suspend fun savedPlaces(
    interactor: CalnoTorInteractor,
    favouritePlaces: List<Place.FavouritePlace>
) {
    interactor.reducer.updateSavedPlaces(favouritePlaces)
}
