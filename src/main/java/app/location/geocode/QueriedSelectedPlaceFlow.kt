/*
 * Resolves the queried place whose uuid matches into a stream of place states. A Google result is
 * handed to ValidateAndGetPorterPlaceImpl.getSelectedGooglePlace with the full list and query
 * info, and every state it produces is relayed. A reverse-geocoded result needs no lookup and
 * becomes a single live state.
 */
package app.location.geocode

import app.placeselection.PlaceState.PlaceLiveState
import app.placeselection.PlaceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import search.location.SearchLocationStateV2

class QueriedSelectedPlaceFlow(
    private val places: List<SearchLocationStateV2.QueriedPlace>,
    private val uuid: String,
    private val impl: ValidateAndGetPorterPlaceImpl,
    private val source: SearchLocationStateV2.QueryInfo,
) {
    operator fun invoke(): Flow<PlaceState> {
        return flow {
            // When no place matches, the flow completes without emitting anything; with duplicate
            // uuids the first match wins.
            val queriedPlace = places.firstOrNull { it.uuid == uuid } ?: return@flow
            when (queriedPlace) {
                is SearchLocationStateV2.QueriedPlace.GooglePlace -> {
                    emitAll(
                        flow = impl.getSelectedGooglePlace(
                            googlePlace = queriedPlace,
                            queriedPlaces = places,
                            queryInfo = source
                        )
                    )
                }
                is SearchLocationStateV2.QueriedPlace.UniqueReverseGeocodedPlace -> {
                    emit(PlaceLiveState(queriedPlace.reverseGeoCodedPlace))
                }
            }
        }
    }
}
