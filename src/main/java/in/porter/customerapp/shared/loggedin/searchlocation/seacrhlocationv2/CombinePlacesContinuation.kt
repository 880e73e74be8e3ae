/*
 * Pairs a list of favourite places with a list of previous places, returning both lists as given
 * without filtering, reordering or merging them.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

import app.customer.Place2.FavouritePlace
import app.customer.Place2.PreviousPlace

private class CombinePlacesContinuation() : suspend (List<FavouritePlace>, List<PreviousPlace>) -> Pair<List<FavouritePlace>, List<PreviousPlace>> {
    operator override suspend fun invoke(favouritePlaces: List<FavouritePlace>, previousPlaces: List<PreviousPlace>): Pair<List<FavouritePlace>, List<PreviousPlace>> {
        return favouritePlaces to previousPlaces
    }
}
