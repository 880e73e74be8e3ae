/*
 * Emits once per collection the first favourite place with the given uuid, or null when none
 * matches or the list is empty.
 */
package app.location.geocode

import app.customer.Place2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SelectedFavouritePlaceFlow(
    private val places: List<Place2.FavouritePlace>,
    private val uuid: String
) {
    operator fun invoke(): Flow<Place2.FavouritePlace?>{
        return flow {
            val resultingPlace = places.firstOrNull { it.uuid == uuid }
            emit(resultingPlace)
        }
    }
}
