package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

import app.animation.state.ShortTripWarningUseCase
import porterplace.PorterPlace
import app.geo.region.GeoRegionSwitchRepo
import app.location.contract.LocationScreenEvents
import app.location.geocode.AutocompleteFlowFactory
import app.location.geocode.PlaceLocationProvider
import app.location.geocode.SearchResultsSource
import app.places.recommendation.RecommendedPlacesRequest
import app.placeselection.PlaceState
import app.savedplaces.SavedAddressesListener
import app.search.placesearch.SearchInputSource
import app.search.placesearch.SearchLocationVM
import app.searchlocation.CurrentStateSupplier
import app.searchlocation.SearchLocationAnalytics
import app.searchlocation.SearchLocationListener
import app.searchlocation.model.SearchLocationParams
import georegion2.GeoRegion
import orderrepo.HomeOrderRepo
import lorderex.LordeRexListener
import `in`.porter.customerapp.shared.places.recommendation.data.model.RecommendedPlacesType
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import places.recommendation2.GetRecommendedPlaces
import search.location.SearchLocationStateV2
import search.location.SearchLocationViewModel
import searchlocation2.SearchLocationRequest

// Interactor that coordinates search location. It holds the injected
// dependencies and the handlers that react to back taps, stream updates, place
// selection, pickup and recommended places.
class SearchLocationInteractorV2(
    private val dependencies: SearchLocationParams,
    private val reducer: SearchLocationViewModel,
    private val eventSource: SearchInputSource,
    private val analytics: SearchLocationAnalytics,
    private val addStopListener: SearchLocationListener,
    private val currentLocationProvider: SearchResultsSource,
    private val currentLocationUseCase: PlaceLocationProvider,
    private val validateAndGetPorterPlaceUseCase: AutocompleteFlowFactory,
    private val homeOrderRepo: HomeOrderRepo,
    private val geoRegionBookingRepo: GeoRegionSwitchRepo,
    private val shortTripWarningUseCase: ShortTripWarningUseCase,
    private val recommendedPlacesUseCase: GetRecommendedPlaces,
) : BaseStateVMInteractor<SearchLocationParams, SearchLocationStateV2, SearchLocationVM>() {

    inner class ClearIconClickCollector {
        suspend operator fun invoke() {
            collectSafeForeground(eventSource.onClearIconClick(), ClearIconClickCoroutine())
        }
    }

    inner class BackTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(eventSource.didTapBack(), BackTapCoroutine())
        }
    }

    inner class FenraZoCollector {
        suspend operator fun invoke() {
            collectSafeForeground(
                dependencies.fenraZoStatusStream, FenraZoStatusCoroutine())
        }
    }

    inner class PreviousPlacesCollector {
        suspend operator fun invoke() {
            collectSafeForeground(dependencies.previousPlacesStream, PreviousPlacesContinuation())
        }
    }

    inner class FavouritePlacesHandler {
        suspend operator fun invoke() {
            collectSafeForeground(dependencies.favouritePlacesStream, FavouritePlacesStreamCoroutine())
        }
    }

    inner class QueryChangeHandler {
        suspend operator fun invoke() {
            collectSafeForeground(eventSource.onQueryChange(), QueryChangesContinuation())
        }
    }

    inner class BackAndSavedAddressListener : SavedAddressesListener {
        override fun onBackTap() {
            launch(block = DetachSavedPlacesAction())
        }


        override fun onSavedAddressSelected(uuid: String) {
            launch(block = DetachSavedPlacesAction())
            // The uuid is emitted right after the detach is launched, without waiting for the
            // detach to complete.
            searchQueryFlow.tryEmit(uuid)
        }

    }

    inner class LocationScreenEventsHandler(val place: PorterPlace?) : LocationScreenEvents {
        override fun didTapChangeLocation() {
            launch(block = DetachRalvoFenAlertCoroutine())
        }

        override fun didTapContinue() {
            // didTapContinue needs a non-null place. A null place throws IllegalStateException
            // instead of silently selecting nothing.
            val placeValue = place ?: throw IllegalStateException(
                "Can not be handled here as this method not get invoked if it's null"
            )

            // The alert detach is launched and does not wait, so selectPlace runs without waiting
            // for the detach to finish.
            launch(block = DetachRalvoFenAlertCoroutine())
            selectPlace(placeValue)
        }

        override fun goBackRequest() {
            // This listener never handles goBackRequest, and any call throws.
            throw IllegalStateException("Implementation not required here")

        }

        override fun gotItRequest() {
            // Like goBackRequest, any gotItRequest call throws here.
            throw IllegalStateException("Implementation not required here")
        }

        override fun onBackTap() {
            launch(block = DetachRalvoFenAlertCoroutine())
        }

        override fun handleDeepLink(uri: String, params: Map<String, String>) {
            addStopListener.onCourierPromoRequest(uri, params)
        }

    }

    inner class PlaceSelectedHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                validateAndGetPorterPlaceUseCase(
                    didAddressSelect(),
                    CurrentStateSupplier(this@SearchLocationInteractorV2, 1)
                ).onEach(PlaceSelectedHideKeyboardAction()),
                PlaceSelectedHandlerContinuation()
            )
        }

        // Without a pickup location the short trip check is skipped; otherwise the
        // default flow only goes on when the warning handling allows it.
        private suspend fun handleDropOffLocation(liveState: PlaceState.PlaceLiveState) {
            // The pickup is read from the repo's latest value when this runs. A later pickup
            // change does not affect a check already in progress.
            val pickupLocation = homeOrderRepo.lastValue.pickupPlace?.location
            if (pickupLocation == null) {
                proceedWithDefaultPlaceSelectedFlow(liveState)
                return
            }
            val shouldProceed = shortTripWarningUseCase.handleShortTripWarning(
                pickupLocation,
                liveState.place.location
            )
            // When the warning handling returns false, nothing further runs. There is no
            // selection, no setLoading(false) and no analytics event, so the loading state stays
            // as it was.
            if (shouldProceed) {
                proceedWithDefaultPlaceSelectedFlow(liveState)
            }
        }

        private suspend fun proceedWithDefaultPlaceSelectedFlow(liveState: PlaceState.PlaceLiveState) {
            // A saved address is selected directly. Every other location type launches the
            // continuation, so loading is cleared and analytics logged before that launched flow
            // completes.
            if (dependencies.locationType is SearchLocationRequest.SavedAddress) {
                selectPlace(liveState.place)
            } else
                launch(block = PlaceSelectedFlowContinuation(liveState))

            reducer.setLoading(false)

            if (dependencies.locationType is SearchLocationRequest.SavedAddress) {
                analytics.logEditOrderPlaceSelected("Saved")
            } else {
                // Every location type other than SavedAddress is logged as "Recent", including
                // pickup, drop-off and waypoint.
                analytics.logEditOrderPlaceSelected("Recent")
            }

        }
    }

    inner class PlaceRetryHandler(private val geoRegion: GeoRegion?) : LordeRexListener {
        override fun onRetry(porterPlace: PorterPlace) {
            // A retry re-runs pickup selection with the geo region captured when this handler was
            // created, not a freshly read one.
            handlePickupSelection(porterPlace, geoRegion)
        }

        override suspend fun onBackTap() {
            router.detachLordeRex()
        }
    }

    inner class RecommendedPlacesStateHandler {
        suspend operator fun invoke() {
            // Each call builds a fresh request and replaces the recommended places with the
            // result.
            reducer.updateRecommendedPlaces(recommendedPlacesUseCase(createRecommendPlacesRequest()))
        }

        private suspend fun createRecommendPlacesRequest(): RecommendedPlacesRequest {
            val currentLocation = currentLocationUseCase()
            // With no pickup place, pickupLat and pickupLng are sent as null, while the user's
            // current coordinates are always included.
            val pickupLocation = homeOrderRepo.lastValue.pickupPlace?.location

            // Waypoint requests recommendations as DROP, and SavedAddress as PICKUP. The when is
            // exhaustive over the four request types listed.
            return RecommendedPlacesRequest(
                type = when (dependencies.locationType) {
                    is SearchLocationRequest.DropOff -> RecommendedPlacesType.DROP
                    is SearchLocationRequest.PickUp -> RecommendedPlacesType.PICKUP
                    is SearchLocationRequest.Waypoint -> RecommendedPlacesType.DROP
                    is SearchLocationRequest.SavedAddress -> RecommendedPlacesType.PICKUP
                },
                serviceType = dependencies.selectedService?.value,
                userLat = currentLocation.lat,
                userLng = currentLocation.lng,
                pickupLat = pickupLocation?.lat,
                pickupLng = pickupLocation?.lng,
                geoRegionId = geoRegionBookingRepo.lastValue?.id
            )
        }
    }
}
