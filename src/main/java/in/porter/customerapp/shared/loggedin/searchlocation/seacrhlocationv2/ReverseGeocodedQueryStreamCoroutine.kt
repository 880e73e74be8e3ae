/*
 * Maps each UniquePlaceState onto the interactor's reducer: the initial state sets loading, an
 * error state hands over its error, and a live state hands over the reverse-geocoded place.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

import app.placeselection.UniquePlaceState

internal class ReverseGeocodedQueryStreamCoroutine(private val interactor: SearchLocationInteractorV2) {

  suspend fun run(state: UniquePlaceState) {
    val viewModel = interactor.reducer
    when (state) {
      UniquePlaceState.UniquePlaceInitialState -> viewModel.setLoading(true)
      is UniquePlaceState.UniquePlaceErrorState -> viewModel.setError(state.error)
      is UniquePlaceState.UniquePlaceLiveState -> viewModel.setReverseGeocodedPlace(state.uniqueReverseGeocodedPLace)
    }
  }
}
