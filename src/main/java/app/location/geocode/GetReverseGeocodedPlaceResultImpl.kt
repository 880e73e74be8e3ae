/*
 * Turns a stream of search-screen states into reverse-geocoding results when the typed query looks
 * like a coordinate pair. Query info is deduplicated and debounced for 500 ms. Only queries that
 * pass isLatLng reach transformLatest. For each such query it emits an initial state, then a live
 * state holding the place found or null. getReverseGeocodedPlace parses the query into a
 * PorterLocation and asks PlacesRepository to reverse-geocode it. It wraps any hit with a fresh
 * UUID.
 */
package app.location.geocode

import androidx.compose.runtime.internal.StabilityInferred
import app.logger2.logger
import app.placeselection.UniquePlaceState
import app.places.PlacesRepository
import app.environment3.generateUUID
import `in`.porter.customerapp.shared.model.PorterLocation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.transformLatest
import search.location.SearchLocationStateV2

@StabilityInferred(parameters = 0)
internal class GetReverseGeocodedPlaceResultImpl(
    private val placesService: PlacesRepository
) : SearchResultsSource {

    override suspend fun invoke(
        inputs: Flow<SearchLocationStateV2>,
        state: () -> SearchLocationStateV2
    ): Flow<UniquePlaceState> {
        // distinctUntilChanged runs before debounce, so a repeated identical queryInfo is dropped
        // and does not restart the 500 ms timer.
        return inputs
            .mapNotNull { it.queryInfo }
            .distinctUntilChanged()
            .debounce(500L)
            .filter { isLatLng(it.query) }
            .transformLatest { queryInfo ->
                emitAll(
                    flow {
                        try {
                            // The initial state is emitted first, so consumers reset for each new
                            // query before the lookup finishes.
                            emit(UniquePlaceState.UniquePlaceInitialState)
                            val result = getReverseGeocodedPlace(queryInfo.query)
                            emit(UniquePlaceState.UniquePlaceLiveState(result))
                        } catch (throwable: Throwable) {
                            // Cancellation is rethrown so transformLatest can abort a lookup when
                            // a newer query arrives; catching it would report errors for queries
                            // that were only superseded.
                            if (throwable is CancellationException) throw throwable
                            logger().error { throwable.stackTraceToString() }
                            // Any other failure yields OfflineError followed by a null live state,
                            // so consumers get both the error and an empty result.
                            emit(UniquePlaceState.UniquePlaceErrorState(SearchLocationStateV2.SearchError.OfflineError))
                            emit(UniquePlaceState.UniquePlaceLiveState(null))
                        }
                    }
                )
            }
    }

    // Matches "lat,lng" with optional signs, decimals and surrounding whitespace
    private fun isLatLng(s: String): Boolean {
        val latLngRegex = "^\\s*((-?|\\+?)?\\d+(\\.\\d+)?)\\s*,\\s*((-?|\\+?)?\\d+(\\.\\d+)?)\\s*$"
        return latLngRegex.toRegex().matches(s)
    }

    suspend fun getReverseGeocodedPlace(query: String): SearchLocationStateV2.QueriedPlace.UniqueReverseGeocodedPlace? {
        val porterLocation = try {
            val latLng = query.split(",")
            // "12.97,77.59" splits into two parts and becomes a location; any other part count
            // gives null.
            if (latLng.size == 2) {
                PorterLocation(latLng[0].toDouble(), latLng[1].toDouble())
            } else {
                null
            }
        } catch (exception: Exception) {
            // A parse failure such as a non-numeric part is logged and ends in null, the same
            // outcome as a null reply from reverseGeoCode.
            query.logger().error { exception.stackTraceToString() }
            null
        } ?: return null

        return placesService.reverseGeoCode(porterLocation)
            ?.let {
                SearchLocationStateV2.QueriedPlace.UniqueReverseGeocodedPlace(
                    uuid = generateUUID(),
                    reverseGeoCodedPlace = it
                )
            }
    }

    companion object
}
