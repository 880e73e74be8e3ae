/*
 * Emits once per collection the first previous place whose uuid matches, or null when there is no
 * match or the list is empty.
 */
package app.location.geocode

import app.customer.Place2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SelectedPreviousPlaceFlow(
    private val places: List<Place2.PreviousPlace>,
    private val uuid: String
) {
    operator fun invoke(): Flow<Place2.PreviousPlace?>{
        return flow {
            val resultingPlace = places.firstOrNull { it.uuid == uuid }
            emit(resultingPlace)
        }
    }
}
