/*
 * Reacts to each place-state update from place selection. A live state records whether the pick
 * was a previous place, then sends it down the drop-off path or the default path according to the
 * request's location type. An error state stops loading, handles out-of-geo-region errors with
 * their place and passes every error to the geocoding logger. The initial state starts loading.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

import search.location.SearchLocationStateV2.SearchError
import app.placeselection.PlaceState
import app.customer.Place2 as Place
import searchlocation2.SearchLocationRequest

internal class PlaceSelectedHandlerContinuation(
    private val interactor: SearchLocationInteractorV2,
    private val handler: SearchLocationInteractorV2.PlaceSelectedHandler
) : suspend (PlaceState) -> Unit {
    override suspend fun invoke(it: PlaceState) {
        when (it) {
            is PlaceState.PlaceLiveState -> {
                // Any place that is not a PreviousPlace sets this to false, and it is set before
                // either handler runs.
                interactor.recentLocationSelected = it.place is Place.PreviousPlace
                when (interactor.dependencies.locationType) {
                    is SearchLocationRequest.DropOff -> handler.handleDropOffLocation(it)
                    else -> handler.proceedWithDefaultPlaceSelectedFlow(liveState = it)
                }
            }
            is PlaceState.PlaceErrorState -> {
                interactor.reducer.setLoading(boolean = false)
                if (it.error is SearchError.OutOfGeoRegion) {
                    interactor.handleOutOfGeoRegionError((it.error as SearchError.OutOfGeoRegion).place)
                }
                // Runs for every error, including an out-of-geo-region error that was handled
                // above.
                interactor.maybeLogGeoCodingError(it.error)
            }
            PlaceState.PlaceInitialState -> interactor.reducer.setLoading(boolean = true)
        }
    }
}
