/*
 * Turns a stream of selected place ids into place states for a location search screen, and checks
 * each live place against the allowed region. An id is looked up first among favourite places,
 * then among previous places, then among queried places, where Google predictions are geocoded
 * through the geocoding service. When the remote config flag canUseLRM is set, previous places
 * come from the recommended places instead. Each resulting state passes through validationCheck on
 * the injected dispatcher, which keeps the selection or replaces it with an out-of-region error. A
 * new id cancels the work still running for the previous one.
 */
package app.location.geocode

import app.customer.Place2 as Place
import app.customer.toKMP
import app.veldalia.CheckVeldaLiaServiceability
import app.veldalia.VeldaLiaServiceabilityResult
import app.placeselection.PlaceState
import app.placeselection.PlaceState.PlaceLiveState
import app.searchlocation.SearchLocationAnalytics
import app.searchlocation.model.SearchLocationParams
import app.searchlocation.model.SearchValidationData
import searchlocation2.SearchLocationRequest
import customerapp.base.runSafelyWithLogger
import geocoding.GeoCodingService
import geocoding2.PlacePrediction
import `in`.porter.customerapp.shared.remoteconfig.RemoteConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext
import search.location.SearchLocationStateV2
import search.location.SearchLocationStateV2.QueriedPlace
import search.location.SearchLocationStateV2.QueryInfo

/**
 * The request's locationType decides two things: the analytics event name for Google selections,
 * and whether the drop serviceability check runs at all.
 */
@ExperimentalCoroutinesApi
@FlowPreview
class ValidateAndGetPorterPlaceImpl(
    private val geoCodingService: GeoCodingService,
    val analytics: SearchLocationAnalytics,
    private val request: SearchLocationParams,
    private val checkVeldaLiaServiceability: CheckVeldaLiaServiceability,
    private val dispatcher: CoroutineDispatcher,
    private val remoteConfig: RemoteConfig
) : AutocompleteFlowFactory {


    override suspend fun invoke(
        query: Flow<String>,
        stateProvider: () -> SearchLocationStateV2
    ): Flow<PlaceState> {
        // transformLatest cancels any geocoding or validation still running for the previous id
        // once a new id arrives. The state is read fresh for each id, so lookup and validation use
        // the snapshot current at that moment.
        return query.transformLatest { placeId ->
            val state = stateProvider.invoke()
            // Every state emitted by getPlace goes through validationCheck, including
            // PlaceInitialState. It uses the validation data from the same state snapshot that the
            // lookup used.
            emitAll(
                getPlace(placeId, state).map { placeState ->
                    validationCheck(
                        placeState,
                        state.finalGeoRegionData.validationData
                    )
                }
            )
        }
    }

    suspend fun getPlace(
        placeId: String,
        state: SearchLocationStateV2,
    ): Flow<PlaceState> {
        // The favourite list is captured when getPlace is called, even though the flow below runs
        // only when collected.
        val favouritePlaces = state.favouritePlaces
        return flow {
            // A missing match is emitted as a single null element, so the onEach and flatMapConcat
            // steps still run and can fall through to the next lookup.
            emit(
                favouritePlaces.find { favouritePlace ->
                    favouritePlace.uuid == placeId
                }
            )
        }.onEach { favouritePlace ->
            favouritePlace?.let { place ->
                logSavedPlaceSelected(placeId, place)
            }
        }.flatMapConcat { favouritePlace ->
            if (favouritePlace != null) {
                flowOf(PlaceLiveState(favouritePlace))
            } else {
                // With no favourite match, the id is looked up among previous places and then
                // among queried places.
                getSelectedNonFavouritePlace(state, placeId, state.queryInfo)
            }
        }
    }

    internal suspend fun getQueriedSelectedPlace(
        queriedPlaces: List<QueriedPlace>,
        placeId: String,
        query: SearchLocationStateV2.QueryInfo?,
    ): Flow<PlaceState> {
        return flow {
            val queriedPlace = queriedPlaces.find { place ->
                place.uuid == placeId
            }
            // An id that matches nothing ends as PlaceInitialState, not as an error.
            // Reverse-geocoded places are already complete, so they are emitted directly without a
            // geocoding call.
            when (queriedPlace) {
                null -> emit(PlaceState.PlaceInitialState)
                is QueriedPlace.GooglePlace -> emitAll(
                    getSelectedGooglePlace(
                        queriedPlace,
                        queriedPlaces,
                        query
                    )
                )
                is QueriedPlace.UniqueReverseGeocodedPlace -> emit(
                    PlaceLiveState(queriedPlace.reverseGeoCodedPlace)
                )
            }
        }
    }

    internal suspend fun getSelectedGooglePlace(
        googlePlace: QueriedPlace.GooglePlace,
        queriedPlaces: List<QueriedPlace>,
        queryInfo: QueryInfo?,
    ): Flow<PlaceState> {
        return flow {
            analytics.logGooglePlaceSelect(getGooglePlaceSelectEventName())
            // PlaceInitialState is emitted before the suspending geocoding call, so collectors
            // receive a state at once. It passes through validationCheck unchanged.
            emit(PlaceState.PlaceInitialState)
            emit(fetchPlaceByGeoCoding(googlePlace, queriedPlaces, queryInfo))
        }
    }

    internal suspend fun fetchPlaceByGeoCoding(
        googlePlace: QueriedPlace.GooglePlace,
        queriedPlaces: List<QueriedPlace>,
        queryInfo: QueryInfo?,
    ): PlaceState {
        // The handler gives PlaceInitialState, the same state an unmatched id produces, as the
        // result used when the geocoding block fails. Analytics run only after geocoding has
        // returned a place.
        return runSafelyWithLogger(
            doSomething = {
                val place = geoCoding(googlePlace.placePrediction)

                analytics.logSearchedPlaceSelect(
                    googlePlace,
                    queriedPlaces,
                    queryInfo,
                    place
                )
                analytics.trackSearchedPlaceSelectToCAM(place, queryInfo)
                PlaceLiveState(place)
            },
            tag = "ValidateAndGetPorterPlaceImpl",
            message = "GeoCoding failed for placeId: ${googlePlace.placePrediction.placeId}",
            handler = {
                PlaceState.PlaceInitialState
            }
        )
    }

    private suspend fun geoCoding(placePrediction: PlacePrediction): Place {
        return geoCodingService.geoCoding(placePrediction)
    }

    suspend fun getSelectedNonFavouritePlace(
        searchState: SearchLocationStateV2,
        placeId: String,
        queryInfo: QueryInfo?,
    ): Flow<PlaceState> {
        // With LRM enabled, previous places come from the recommended places
        val previousPlaces = if (remoteConfig.canUseLRM) {
            // mapNotNull drops recommended places that have no previous-place form, so their ids
            // cannot match here and fall through to the queried places.
            searchState.recommendedPlaces.mapNotNull { it.toPreviousPlace() }
        } else {
            searchState.previousPlaces
        }

        return flow {
            emit(
                previousPlaces.find { previousPlace ->
                    previousPlace.uuid == placeId
                }
            )
        }.onEach { previousPlace ->
            previousPlace?.let {
                // Previous places are logged only when an id matches; an unmatched id logs nothing
                // at this step.
                logPreviousPlaceSelected(previousPlace)
            }
        }.flatMapConcat { previousPlace ->
            if (previousPlace != null) {
                flowOf(PlaceLiveState(previousPlace))
            } else {
                getQueriedSelectedPlace(
                    searchState.queriedPlaces,
                    placeId,
                    queryInfo
                )
            }
        }

    }

    private suspend fun validationCheck(
        placeState: PlaceState,
        validationData: SearchValidationData,
    ): PlaceState {
        // Only live states are validated. Initial and error states are returned as they are, but
        // the switch to the dispatcher still happens for them.
        return withContext(dispatcher) {
            when (placeState) {
                is PlaceLiveState -> liveValidationCheck(placeState, validationData)
                else -> placeState
            }
        }
    }

    /**
     * Example: for a DropOff request whose place lies outside a non-null allowedPolygon, the
     * drop-location serviceability check runs. A Serviceable result keeps the selection; any other
     * result becomes an OutOfGeoRegion error that carries the place.
     */
    suspend fun liveValidationCheck(
        selection: PlaceLiveState,
        validationData: SearchValidationData,
    ): PlaceState {
        val place = selection.place
        val placeLoc = place.location
        // Pickups, saved addresses and places inside the allowed polygon skip the drop serviceability check
        return if (request.locationType is SearchLocationRequest.PickUp
            || request.locationType is SearchLocationRequest.SavedAddress
            || validationData.allowedPolygon == null
            || validationData.allowedPolygon.contains(placeLoc.toKMP())
        ) {
            // On the skip path, spot serviceability is updated with fixed flags before the
            // selection is returned unchanged.
            checkVeldaLiaServiceability.updateSpotServiceability(true, false, true)
            selection
        } else {
            val result = checkVeldaLiaServiceability.checkVeldaLiaServiceabilityWithDropLocation(
                place,
                false,
                true,
                true
            )
            if (result is VeldaLiaServiceabilityResult.Serviceable) {
                selection
            } else {
                PlaceState.PlaceErrorState(
                    error = SearchLocationStateV2.SearchError.OutOfGeoRegion(
                        place,
                    )
                )
            }
        }
    }

    internal fun getGooglePlaceSelectEventName(): String {
        // The when is exhaustive over the location types, so adding a new type forces a new event
        // name here. SavedAddress is matched by equality, not with is.
        return when (request.locationType) {
            is SearchLocationRequest.PickUp -> "b_pss_pick_up_location_search_select"
            is SearchLocationRequest.DropOff -> "b_dss_drop_location_search_select"
            is SearchLocationRequest.Waypoint -> "b_wss_drop_location_search_select"
            SearchLocationRequest.SavedAddress -> "b_sss_saved_location_search_select"
        }
    }

    /**
     * A previous-place selection is reported through two separate analytics calls.
     */
    fun logPreviousPlaceSelected(place: Place.PreviousPlace) {
        analytics.logPreviousPlaceSelect(place)
        analytics.trackPreviousPlaceSelectToCAM(place)
    }

    /**
     * A favourite selection also sends two events; only the first one receives the matched id.
     */
    fun logSavedPlaceSelected(placeId: String, place: Place.FavouritePlace) {
        analytics.logFavouritePlaceSelect(placeId, place)
        analytics.logFavouritePlaceSelectV2(place)
    }
}
