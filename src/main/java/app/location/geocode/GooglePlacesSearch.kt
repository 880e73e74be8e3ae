/*
 * Converts a stream of search-screen states into autocomplete list states. The query is pulled
 * out, de-duplicated and debounced, and then filtered so that coordinate-like, blank or too-short
 * text is dropped. Each query that remains starts a fresh inner flow. That flow resets the list,
 * calls the places repository inside the current geo polygon, and emits either the wrapped
 * predictions or an error followed by an empty list. A newer query cancels the work still running
 * for an older one.
 */
package app.location.geocode

import `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2.entities.PlacesServiceException
import app.config.repo.AppConfigStore
import app.places.PlacesRepository
import app.placeselection.OrderListState
import app.searchlocation.SearchLocationAnalytics
import app.util3.generateUUID
import customerapp.base.runSafelyWithLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.transformLatest
import search.location.SearchLocationStateV2
import search.location.SearchLocationStateV2.QueriedPlace
import search.location.SearchLocationStateV2.SearchError

/**
 * Turns search query updates into Google Places autocomplete results.
 *
 * @property timeoutMillis Debounce time applied to query changes, in milliseconds.
 */
class GooglePlacesSearch(
    private val placesService: PlacesRepository,
    private val analytics: SearchLocationAnalytics,
    private val appConfigBookingRepo: AppConfigStore,
    private val timeoutMillis: Long = 500
) : SearchResultsFactory {

    override suspend fun invoke(
        queryInfo: Flow<SearchLocationStateV2>,
        getState: () -> SearchLocationStateV2
    ): Flow<OrderListState> {
        // Duplicates are removed before the debounce, so re-emitting the same query info restarts
        // no timer and triggers no request; a new value must then stay unchanged for timeoutMillis
        // before it passes.
        return queryInfo
            .mapNotNull { it.queryInfo }
            .distinctUntilChanged()
            .debounce(timeoutMillis)
            .filter {
                // Queries that are plain "lat, lng" coordinates are not sent to Google Places
                val isLatLng = it.query.matches(Regex("^\\s*((\\-?|\\+?)?\\d+(\\.\\d+)?)\\s*,\\s*((\\-?|\\+?)?\\d+(\\.\\d+)?)\\s*$"))
                // The minimum length is read from the config's latest value on every query, so a
                // config change applies to the next keystroke; with a minimum of 3, "ab" is
                // dropped and "abc" passes.
                !isLatLng &&
                        !it.query.isBlank() &&
                        it.query.length >= appConfigBookingRepo.lastValue.minCharCountForLocationSearch
            }
            .transformLatest { query ->
                val geoPolygon = getState().finalGeoRegionData.geoPolyGon
                // transformLatest cancels this inner flow when a newer query arrives, so results
                // from an older, slower request are never emitted; the polygon is taken from state
                // at the moment the query arrives.
                val googlePlacesResult = flow {
                    // The list state is reset before the request starts.
                    emit(
                        OrderListState.OrderListInitialState
                    )
                    runSafelyWithLogger(
                        doSomething = {
                            if (query.query.isBlank()) {
                                emit(
                                    OrderListState.OrderListLiveState(
                                        emptyList()
                                    )
                                )
                            } else {
                                // A null result becomes an empty list, so analytics logs a count
                                // of 0 and an empty live state is emitted.
                                val data = placesService.getAutocompletePredictions(query.query, geoPolygon).orEmpty()
                                analytics.logSearchQueryInfo(query, data.size)
                                analytics.trackLocationInputTyped()
                                // Each prediction gets a fresh UUID, so the same place returned by
                                // two searches still gets distinct ids.
                                emit(
                                    OrderListState.OrderListLiveState(
                                        data.map { QueriedPlace.GooglePlace(generateUUID(), it) }
                                    )
                                )
                            }
                        },
                        handler = { err ->
                            val searchError = when (err) {
                                is PlacesServiceException.NoResultsException -> SearchError.NoResultsError
                                is PlacesServiceException.LatLngNotFoundException -> SearchError.LatLngNotFoundError
                                is PlacesServiceException.NetworkException -> SearchError.NetworkError
                                is PlacesServiceException.TimeoutException -> SearchError.TimeoutError
                                else -> SearchError.UnknownError
                            }
                            emit(OrderListState.OrderListErrorState(searchError))
                            emit(OrderListState.OrderListLiveState(emptyList()))
                        },
                        tag = "GetGooglePlacesResultImpl",
                        message = "Google Places result failed for query: ${query.query}"
                    )
                }
                // Forwards the inner flow's states, in order, into the resulting flow.
                emitAll(googlePlacesResult)
            }
    }
}
