package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

import androidx.compose.runtime.internal.StabilityInferred
import app.customer.Place2
import app.geo.region2.GeoRegionInfo
import app.location.geocode.GetCurrentLocationUseCase
import app.location.geocode.SearchResultsSource
import app.permission.PermissionType
import app.pickup.usecase.PickupPlaceCallbacks
import app.pickup.usecase.ServiceableSpotServicesFilter
import app.retry.LordeRexListener
import app.savedplaces.SavedAddressesListener
import app.search.placesearch.SearchInputSource
import app.search.placesearch.SearchLocationVM
import app.searchlocation.model.SearchLocationParams
import app.ui.res.ExceptionRecorder
import georegion2.GeoRegion
import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.permission2.PermissionChecker
import search.location.SearchLocationReducer
import search.location.SearchLocationStateV2
import searchlocation2.SearchLocationRequest
import serviceability.ServiceabilityError

// Inner handlers and listeners for taps, flow collection, saved addresses,
// pickup-place validation and current-location updates.
// Members of the class used here, declared with its other members:
//   val searchQueryFlow: MutableSharedFlow<String>
//   val router: SearchLocationAlertAttacher
//   fun currentGeoRegion(): GeoRegion?
//   fun handlePickupSelection(place: Place2, geoRegion: GeoRegion?)
//   fun buildServiceUnavailableAlertParams(service, place: Place2)
//   fun trackPickupServiceUnavailable(noServiceAvailable: Boolean, place: Place2)
//   inner class ServiceUnavailableAlertListener(place: Place2)
//   inner classes DetachSavedPlacesAction, BackTapCoroutine, FenraZoStatusCoroutine,
//   ClearIconClickCoroutine, LocateOnMapTapAction, PickupAddressTapAction, ValidPickupPlaceAction
@StabilityInferred(parameters = 0)
class SearchLocationInteractorV2 constructor(
    private val dependencies: SearchLocationParams,
    private val reducer: SearchLocationReducer,
    private val eventSource: SearchInputSource,
    private val currentLocationProvider: SearchResultsSource,
    private val currentLocationUseCase: GetCurrentLocationUseCase,
    private val permissionChecker: PermissionChecker,
    private val serviceAvailabilityChecker: ServiceableSpotServicesFilter,
) : BaseStateVMInteractor<SearchLocationParams, SearchLocationStateV2, SearchLocationVM>() {

    /**
     * Has no replay or buffer, so tryEmit never suspends and an error reaches only collectors that
     * are ready when it is emitted.
     */
    private val errorEvents = MutableSharedFlow<ServiceabilityError>()
    /**
     * Holds a place paired with a flag; the geo-region API failure path emits true.
     */
    private val geoRegionErrors: MutableSharedFlow<Pair<Place2, Boolean>> = MutableSharedFlow()

    /**
     * Keeps the geo region from the failed lookup, so a retry reuses it instead of reading the
     * current one again.
     */
    inner class PlaceRetryHandler(private val geoRegion: GeoRegion?) : LordeRexListener {
        override suspend fun onBackTap() {
            router.detachLordeRex()
        }

        override fun onRetry(porterPlace: Place2) {
            handlePickupSelection(porterPlace, geoRegion)
        }
    }

    inner class BackAndSavedAddressListener : SavedAddressesListener {
        override fun onBackTap() {
            launch {
                DetachSavedPlacesAction().invoke()
            }
        }

        /**
         * Detaching runs in its own coroutine, so the uuid is emitted without waiting for the
         * saved-places screen to close.
         */
        override fun onSavedAddressSelected(uuid: String) {
            launch {
                DetachSavedPlacesAction().invoke()
            }
            searchQueryFlow.tryEmit(uuid)
        }
    }

    inner class MaybeUpdateCurrLocation {
        suspend fun maybeUpdateCurrLocation() {
            // Either permission is accepted as long as isGranted reports the list as granted;
            // otherwise no device lookup is made.
            val permissions = listOf(PermissionType.FineLocation, PermissionType.CoarseLocation)
            if (permissionChecker.isGranted(permissions).not()) {
                // A denied permission still stores null and marks the location initialized, so
                // anything waiting on initialization is not left waiting.
                updateCurrLocation(null)
                return
            }
            val location = currentLocationUseCase.invoke()
            updateCurrLocation(location)
        }

        suspend fun updateCurrLocation(location: PorterLocation?) {
            // The location is stored before the initialized flag is set, so state marked
            // initialized already carries its location.
            reducer.updateCurrLocation(location)
            reducer.updateCurrLocationInitialized()
        }

        suspend fun invoke() {
            // Only drop-off searches fetch the current location; other request types leave it
            // unset and uninitialized.
            if (dependencies.locationType is SearchLocationRequest.DropOff) {
                maybeUpdateCurrLocation()
            }
        }
    }

    inner class PickupLocationCollector {
        suspend fun invoke() {
            collectSafeForeground(eventSource.didTapPickupLocation()) {
                PickupAddressTapAction().invoke()
            }
        }
    }

    inner class BackTapHandler {
        suspend fun invoke() {
            collectSafeForeground(eventSource.didTapBack()) {
                BackTapCoroutine().invoke()
            }
        }
    }

    inner class FenraZoCollector {
        suspend fun invoke() {
            collectSafeForeground(dependencies.fenraZoStatusStream) {
                FenraZoStatusCoroutine().invoke()
            }
        }
    }

    inner class ClearIconClickCollector {
        suspend fun invoke() {
            collectSafeForeground(eventSource.onClearIconClick()) {
                ClearIconClickCoroutine().invoke()
            }
        }
    }

    inner class LocateOnMapCollector {
        suspend fun invoke() {
            collectSafeForeground(eventSource.didTapLocateOnMap()) {
                LocateOnMapTapAction().invoke()
            }
        }
    }

    inner class PickupPlaceListener : PickupPlaceCallbacks {
        // Picks the no-service or selected-service error, reports it and shows the unavailable-service alert.
        private suspend fun showPickupErrors(porterPlace: Place2) {
            val alertParams = buildServiceUnavailableAlertParams(dependencies.selectedService, porterPlace)
            val availableServices = currState.availableServices
            val geoRegion = currentGeoRegion()
            // An empty result from the filter for this place and region means no service at all,
            // rather than only the selected one.
            val noServiceAvailable =
                serviceAvailabilityChecker.invoke(geoRegion, porterPlace, availableServices).isEmpty()
            // Tracking runs in a separate coroutine, so the error event and alert do not wait on
            // it.
            launch {
                trackPickupServiceUnavailable(noServiceAvailable, porterPlace)
            }
            val error = if (noServiceAvailable) {
                ServiceabilityError.NO_SERVICE_AVAILABLE_ERROR
            } else {
                ServiceabilityError.SELECTED_SERVICE_NOT_AVAILABLE_ERROR
            }
            errorEvents.tryEmit(error)
            router.attachRalvoFenAlert(alertParams, ServiceUnavailableAlertListener(porterPlace))
        }

        override suspend fun updateTemporaryGeoRegionInfo(geoRegionInfo: GeoRegionInfo) {
            reducer.updateAvailableServicesAndTemporaryGeoRegionData(
                appServices = geoRegionInfo.appConfig.services,
                temporaryGeoRegionData = SearchLocationStateV2.TemporaryGeoRegionData(
                    geoRegionInfo,
                ),
            )
        }

        /**
         * Callbacks are not suspending, so each outcome starts its own coroutine.
         */
        override fun onValidPickupPlace(porterPlace: Place2) {
            launch {
                ValidPickupPlaceAction(porterPlace = porterPlace).invoke()
            }
        }

        override fun onInvalidPickupPlace(porterPlace: Place2) {
            launch {
                showPickupErrors(porterPlace)
            }
        }

        override fun onGeoRegionInfoApiFailure(
            throwable: Throwable,
            porterPlace: Place2,
            geoRegion: GeoRegion?
        ) {
            // The failure is recorded before the retry alert is shown, so it is logged even if the
            // user backs out.
            ExceptionRecorder.recordException(this@SearchLocationInteractorV2, throwable)
            geoRegionErrors.tryEmit(porterPlace to true)
            launch {
                router.attachLordeRex(PlaceRetryHandler(geoRegion))
            }
        }
    }
}
