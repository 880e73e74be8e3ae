package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

import app.customer.Place2
import app.placeselection.OrderListState
import app.placeselection.PlaceState
import app.searchlocation.model.SearchLocationSource
import kotlinx.coroutines.launch
import search.location.SearchLocationStateV2
import search.location.SearchLocationViewModel

internal class SearchLocationInteractorV2 :
    SearchLocationViewModel<SearchLocationStateV2, SearchLocationStateV2.Patch> {

    private class LocateOnMapTapHandler(private val interactor: SearchLocationInteractorV2) {
        suspend operator fun invoke() {
            val orderData = interactor.dependencies.getEditOrderData()
            // With no edit order, null is logged as the edited location.
            interactor.analytics.logLocateOnMapClicked(orderData?.locationToBeEdit)
            interactor.analytics.logLocateOnMapClickedV2()

            // The lookup runs under the keyboard controller's loader. The keyboard is hidden and
            // the flag cleared only after it returns, so view and state agree.
            interactor.keyboardController.withLoader {
                interactor.handleUserLocation(lookupPlace = false, userTappedLocateOnMap = true)
            }

            interactor.keyboardController.hideKeyboard()
            interactor.reducer.updateShouldShowKeyboard(shouldShowKeyboard = false)
        }
    }

    private class OnPickupValidationListenerImpl(private val interactor: SearchLocationInteractorV2) {

        fun onValidPickupPlace(place: Place2) {
            // The listener returns at once. The retry alert is detached before either outcome is
            // handled.
            interactor.launch {
                interactor.router.detachLordeRex()
                interactor.handleValidPickupPlace(place)
            }
        }

        fun onInvalidPickupPlace(place: Place2) {
            interactor.launch {
                interactor.router.detachLordeRex()
                showPickupErrors(place)
            }
        }

        private suspend fun showPickupErrors(place: Place2) {
        }
    }

    private class PickupAddressTapHandler(private val interactor: SearchLocationInteractorV2) {

        suspend operator fun invoke() {
            // Both analytics calls run in their own coroutines, so the pickup request below does
            // not wait for them and may happen first.
            interactor.launch { interactor.analytics.logPickUpTap() }
            interactor.launch { interactor.analytics.trackPickupLocation() }
            interactor.addStopListener.onPickUpPlaceRequest(source = SearchLocationSource.SEARCH)
        }
    }

    class PlaceSelectedHandler(private val interactor: SearchLocationInteractorV2) {
        suspend operator fun invoke(state: PlaceState) {
            interactor.keyboardController.hideKeyboard()
        }
    }

    class GooglePlacesQueryStreamHandler(private val interactor: SearchLocationInteractorV2) {
        suspend fun collect(state: OrderListState) {
            when (state) {
                OrderListState.OrderListInitialState -> {
                    interactor.reducer.setLoading(isLoading = true)
                }
                is OrderListState.OrderListErrorState -> {
                    // Logs the query held in current state when the error arrives, before the
                    // error is stored.
                    interactor.analytics.logInvalidSearch(interactor.currState.queryInfo)
                    interactor.reducer.setError(error = state.error)
                }
                is OrderListState.OrderListLiveState -> {
                    interactor.reducer.setGooglePlaces(places = state.data)
                }
            }
        }
    }

    private fun handleUserLocation(
        lookupPlace: Boolean,
        userTappedLocateOnMap: Boolean
    ) {
    }

    fun handleValidPickupPlace(
        place: Place2,
        source: SearchLocationSource? = null
    ) {
    }
}
