/*
 * Builds a cold flow that, on each collection, first logs the Google place selection event to
 * analytics. It then reports the place in two steps: an initial state, then the state that
 * fetchPlaceByGeoCoding returns for the chosen place.
 */
package app.location.geocode

import app.placeselection.PlaceState.PlaceInitialState
import app.placeselection.PlaceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import search.location.SearchLocationStateV2

class SelectedGooglePlaceFlow(
    private val impl: ValidateAndGetPorterPlaceImpl,
    private val googlePlace: SearchLocationStateV2.QueriedPlace.GooglePlace,
    private val places: List<SearchLocationStateV2.QueriedPlace>,
    private val source: SearchLocationStateV2.QueryInfo
) {
    operator fun invoke(): Flow<PlaceState> {
        return flow {
            val eventName = impl.getGooglePlaceSelectEventName()
            impl.analytics.logGooglePlaceSelect(eventName = eventName)
            // Sent before the fetch so that collectors get a state before the fetch result
            // arrives.
            emit(PlaceInitialState)
            emit(
                impl.fetchPlaceByGeoCoding(
                    googlePlace = googlePlace,
                    queriedPlaces = places,
                    queryInfo = source
                )
            )
        }
    }
}
