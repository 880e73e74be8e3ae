/*
 * Wraps current-location lookup, place autocomplete and geocoding in Rx streams that report
 * failures as ViewResult.Error values instead of terminating. getLocation asks the location
 * provider for a fix, with permission dialog text and a timeout, and yields an empty optional on
 * any failure. toGooglePlaces turns changes in the state's query into autocomplete searches, and
 * toSelectedPlaces geocodes a chosen prediction. Both read the latest state through stateFunc when
 * each item arrives. Both use switchMap, so starting a new request discards the result of the one
 * still running. Every error is translated by toErrorState.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation

import address.mapping.PorterPlace
import address.mapping.toPlatform
import kotlinx.coroutines.rx2.rxSingle
import app.common2.ResourceAccess
import app.customer.Place2
import app.location2.LocationProvider
import app.permission.PermissionDialogParams
import app.permission.PermissionDialogParamsWrapper
import app.resources.StringResourceIds
import app.searchlocation2.SearchLocationRequest
import app.state2.ViewResult
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.RectangularBounds
import com.zenrevan.android.customerapp.instrumentation.places.PlacePrediction
import com.zenrevan.android.customerapp.instrumentation.places.PlacesServiceException
import com.zenrevan.android.customerapp.model.PorterLocation
import geocoding.GeoCodingService
import geocoding2.GeoCodingError
import io.reactivex.Observable
import io.reactivex.Single
import optional.OptionalValue
import org.joda.time.Duration
import places.PlacesApiService
import searchlocation2.VoiceSearchAnalytics
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * A helper class to transform async response types into ViewResult.
 */
internal class SearchLocationInteractor2(
  private val resourceProvider: ResourceAccess,
  private val placesService: PlacesApiService,
  val request: SearchLocationRequest,
  val analytics: SearchLocationLogger,
  private val locationService: LocationProvider,
  private val geoCodingService: GeoCodingService,
  analyticsMP: VoiceSearchAnalytics,
) {
  companion object {
    /**
     * Autocomplete runs only after the query has stayed unchanged for 500 ms.
     */
    private val DEBOUNCE_DURATION = Duration.millis(500)
    /**
     * Passed to the location provider as the limit on how long getting the location may take.
     */
    private val TIMEOUT_DURATION = Duration.standardSeconds(10L)

    /**
     * The first matching branch wins. A GeoCodingError keeps its status and message, and any other
     * throwable becomes Unknown.
     */
    private fun toErrorState(e: Throwable): SearchLocationState.SearchError {
      return when (e) {
        is PlacesServiceException.NoResultsException -> SearchLocationState.SearchError.ZeroResults
        is PlacesServiceException.TimeoutException -> SearchLocationState.SearchError.Timeout
        is PlacesServiceException.NetworkException -> SearchLocationState.SearchError.Network
        is PlacesServiceException.LatLngNotFoundException -> SearchLocationState.SearchError.NotFound
        is GeoCodingError -> SearchLocationState.SearchError.GeoCodingError(e.status, e.errorMsg)
        else -> SearchLocationState.SearchError.Unknown
      }
    }

    /**
     * Fallback search rectangle, given as southwest and northeast corners, used when the state has
     * no geoRegionBounds.
     */
    private val BOUNDS = RectangularBounds.newInstance(
      LatLng(5.566728, 64.387199),
      LatLng(36.840149, 98.983608)
    )
  }

  /**
   * Never emits an error, because any failure becomes an empty optional. The analytics event fires
   * only after a location has been converted successfully.
   */
  fun getLocation(): Single<OptionalValue<PorterLocation>> {
    val title = resourceProvider.getString(StringResourceIds.location_permission_title)
    val message = resourceProvider.getString(StringResourceIds.location_permission_settings_message)
    return locationService.getLocation(
      PermissionDialogParamsWrapper(null, PermissionDialogParams(true, title, message)),
      TIMEOUT_DURATION,
    )
      .map { PorterLocation(it.latitude, it.longitude) }
      .doOnSuccess { analytics.sendCurrentLocationFetched(it) }
      .map<OptionalValue<PorterLocation>> { OptionalValue.of(it) }
      .onErrorReturn { OptionalValue.empty() }
  }

  /**
   * Returns the first previous place with a matching uuid, or null when none matches or the list
   * is empty.
   */
  fun maybeGetPreviousPlace(uuid: String, state: SearchLocationState): Place2.PreviousPlace? {
    return state.previousPlaces.find { it.uuid == uuid }
  }

  /**
   * A fresh random uuid is generated on every call, so the same prediction gets a different uuid
   * in each search result.
   */
  private fun toGooglePlace(prediction: PlacePrediction): SearchLocationState.GooglePlace =
    SearchLocationState.GooglePlace(
      uuid = UUID.randomUUID().toString(),
      placePrediction = prediction,
    )

  /**
   * @param stream input stream of [SearchLocationState].
   * @param stateFunc external stateProvider.
   *
   * State contains user's query and current structure like [GooglePlace]. This is sent out
   * to the [placesService] to figure out autocomplete suggestions for the address fields.
   *
   * Returns a stream of model for [SearchLocationState.GooglePlace]s.
   */
  fun toGooglePlaces(
    stream: Observable<SearchLocationState>,
    stateFunc: () -> SearchLocationState,
  ): Observable<ViewResult<List<SearchLocationState.GooglePlace>, SearchLocationState.SearchError>> {
    // States whose queryInfo equals the previous one are dropped, so unrelated state changes cause
    // no search. If "a", "ab" and "abc" arrive within 500 ms, only "abc" is searched.
    return stream.map { state -> state.queryInfo }.distinctUntilChanged()
      .debounce(DEBOUNCE_DURATION.millis, TimeUnit.MILLISECONDS)
      .switchMap { queryInfo ->
        val bounds = stateFunc().finalGeoRegionData.geoRegionBounds ?: BOUNDS
        // onErrorReturn turns a failed search into a ViewResult.Error item, so the outer stream
        // keeps serving later queries.
        placesService.getAutocompletePredictions(queryInfo.query, bounds)
          .map<ViewResult<List<SearchLocationState.GooglePlace>, SearchLocationState.SearchError>> { predictions ->
            ViewResult.Value(predictions.map(::toGooglePlace))
          }
          .onErrorReturn { ViewResult.Error(toErrorState(it)) }
          .toObservable()
      }
  }

  /**
   * Geocodes the [PorterPlace] for a selected Google place.
   *
   * @param stream input stream of selected Google places.
   * @param stateFunc external state provider of [SearchLocationState]
   *
   * Returns a stream of the state paired with [ViewResult.Value] containing [PorterPlace]s and
   * [ViewResult.Error]s on failure.
   */
  fun toSelectedPlaces(
    stream: Observable<SearchLocationState.GooglePlace>,
    stateFunc: () -> SearchLocationState,
  ): Observable<Pair<SearchLocationState, ViewResult<PorterPlace, SearchLocationState.SearchError>>> {
    // A newer selection cancels the pending geocode of the previous one.
    return stream.switchMap { googlePlace ->
      val state = stateFunc()
      // rxSingle runs the suspending geocoding call as a Single. The prediction is converted with
      // toMP and the result with toPlatform.
      rxSingle { geoCodingService.geoCoding(googlePlace.placePrediction.toMP()).toPlatform() }
        .map<ViewResult<PorterPlace, SearchLocationState.SearchError>> { place -> ViewResult.Value(place) }
        .onErrorReturn { ViewResult.Error(toErrorState(it)) }
        .map { result -> state to result }
        .toObservable()
    }
  }
}
