/*
 * Picks the source of the selected place's state. A saved previous place, when present,
 * short-circuits to a single live state. Otherwise lookup is delegated to getQueriedSelectedPlace
 * with the search state's queried places, the uuid and the query info.
 */
package app.location.geocode

import app.customer.Place2
import app.placeselection.PlaceState.PlaceLiveState
import app.placeselection.PlaceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import search.location.SearchLocationStateV2

class SelectedNonFavouritePlaceFlow(
    private val savedPlace: Place2.PreviousPlace?,
    private val impl: ValidateAndGetPorterPlaceImpl,
    private val searchState: SearchLocationStateV2,
    private val uuid: String,
    private val source: SearchLocationStateV2.QueryInfo
) {
    suspend operator fun invoke(): Flow<PlaceState> {
        savedPlace?.let { place ->
            return flowOf(
                PlaceLiveState(
                    place = place
                )
            )
        }
        // Reached only when savedPlace is null.
        return impl.getQueriedSelectedPlace(
            queriedPlaces = searchState.queriedPlaces,
            placeId = uuid,
            query = source
        )
    }
}
