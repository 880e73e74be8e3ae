/*
 * Turns one search input into a reactive result stream, with the path chosen by kind. For kind 0
 * the input is a favourite place uuid: the place is looked up in the current state and its
 * selection is tracked; unless the request is for pick-up, a place outside the allowed polygon
 * becomes an out-of-region error. Any other kind treats the input as query info and fetches
 * autocomplete predictions within the region bounds, logging the query and the typing. A blank
 * query skips the service and yields an empty list, and any failure becomes a search error
 * followed by an empty value.
 */
package app.searchlocation2

import zaldero.ScreenBuilderLambda
import app.customer.Place2
import address.mapping.toKMP
import app.rx.callable.collectToList
import app.rx.callable.mapToOption
import app.rx.callable.wrapLoading
import app.state2.ViewResult
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationType as LocationType
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationState
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationInteractor2 as SearchLocationUseCases
import io.reactivex.Maybe
import io.reactivex.Single
import sequences.SequenceMapper

class PlaceSearchFunction(
  val stateProvider: () -> SearchLocationState,
  val useCases: SearchLocationUseCases,
  val kind: Int
) : (Any) -> Any {
  override fun invoke(p1: Any): Any {
    return when (kind) {
      // Selection of a favourite place by its uuid
      0 -> {
        val uuid = p1 as String
        // The state is read only once, so the lookup, the region check and the reducer all work on
        // the same snapshot.
        val state = stateProvider()
        val trackSelect = SearchAnalyticsAction(useCases, 2)
        Maybe.fromCallable(FindByUuidCallable(state.favouritePlaces, uuid, 0))
          .doOnSuccess { trackSelect(it) }
          .mapToOption()
          .flatMapObservable(ScreenBuilderLambda(useCases, 7, state, uuid))
          .map { viewResult: ViewResult<*, *> ->
            val validationData = state.finalGeoRegionData.validationData
            // Only a successful value is checked; pick-up requests and a state with no allowed
            // polygon pass through unchanged.
            if (viewResult is ViewResult.Value &&
              useCases.request.locationType !is LocationType.PickUp &&
              validationData.allowedPolygon != null &&
              !validationData.allowedPolygon.contains((viewResult.value as Place2).location.toKMP())
            ) {
              ViewResult.Error(SearchLocationState.SearchError.OutOfRegion)
            } else {
              viewResult
            }
          }
          .map(ActionReducerMapper(state, 1))
      }
      // Autocomplete search for the typed query
      else -> {
        val queryInfo = p1 as SearchLocationState.QueryInfo
        val bounds = stateProvider().finalGeoRegionData.geoRegionBounds
          ?: SearchLocationUseCases.BOUNDS
        val places = if (queryInfo.query.isBlank()) {
          Single.just(emptyList<SearchLocationState.GooglePlace>())
        } else {
          val onPredictions = { results: List<*> -> useCases.analytics.logSearchQueryInfo(queryInfo, results.size) }
          val trackTyped = SearchAnalyticsAction(useCases, 0)
          useCases.placesService
            .getAutocompletePredictions(queryInfo.query, bounds)
            .doOnSuccess { onPredictions(it) }
            .doOnSuccess { trackTyped(it) }
            .flatMapObservable(SequenceMapper(11))
            .map(useCases::toGooglePlace)
            .collectToList()
        }
        places
          .map(SequenceMapper(12))
          .wrapLoading(SequenceMapper(10))
          .onErrorResumeNext(ErrorResultMapper(useCases, 0))
      }
    }
  }
}
