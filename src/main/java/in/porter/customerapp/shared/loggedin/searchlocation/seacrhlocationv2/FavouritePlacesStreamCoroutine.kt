/*
 * Forwards each emitted list of favourite places unchanged to the reducer's setter, so state
 * follows the latest emission.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

import app.customer.Place2

internal class FavouritePlacesStreamCoroutine(private val interactor: SearchLocationInteractorV2) :
    suspend (List<Place2.FavouritePlace>) -> Unit {

    override suspend fun invoke(payload: List<Place2.FavouritePlace>) {
        interactor.reducer.setFavouritePlaces(payload)
    }
}
