package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

import app.customer.PorterPlace
import app.location.geocode.PlaceLocationProvider
import app.navigation.ServiceItem
import app.navigation.VehicleCategory
import app.lorderex.LordeRexListener
import app.search.placesearch.SearchLocationVM
import app.searchlocation.SearchLocationAnalytics
import app.searchlocation.SearchLocationListener
import app.searchlocation.model.SearchLocationParams
import app.sheet.RalvoFenAlertParams
import georegion2.GeoRegion
import `in`.porter.customerapp.shared.remoteconfig.RemoteConfig
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import search.location.SearchLocationStateV2
import serviceability.ServiceabilityError
import serviceability.SizeVariant

class SearchLocationInteractorV2(
    val analytics: SearchLocationAnalytics,
    val addStopListener: SearchLocationListener,
    val remoteConfig: RemoteConfig,
    val currentLocationUseCase: PlaceLocationProvider,
    val errorEvents: MutableSharedFlow<ServiceabilityError>
) : BaseStateVMInteractor<SearchLocationParams, SearchLocationStateV2, SearchLocationVM>() {

    /**
     * The unconfirmed region from the temporary data wins over the final one. The result is null
     * only when neither holds a region.
     */
    fun currentGeoRegion(): GeoRegion? {
        return currState.temporaryGeoRegionData.geoRegionResponse?.geoRegion
            ?: currState.finalGeoRegionData.geoRegion
    }
    fun ralvoFenParams(category: VehicleCategory, place: PorterPlace): RalvoFenAlertParams {
        // This config always comes from the final region data, even when currentGeoRegion()
        // returns the temporary region.
        val isValidPartTruckLoadConfig = currState.finalGeoRegionData
            .partTruckLoadCardConfig
        // The request button shows only when a part truck load item is among the available
        // services. An empty list hides it.
        val showRequestPartTruckLoad: Boolean = currState.availableServices
            .any { it is ServiceItem.PartTruckLoadItem }
        return RalvoFenAlertParams(
            origin = SizeVariant.SearchLocation,
            errorEvents = errorEvents,
            category = category,
            showIntercity = category == VehicleCategory.RENTAL,
            originRegionName = currentGeoRegion()?.name,
            originPlace = place.location,
            partTruckLoadCardConfig = isValidPartTruckLoadConfig,
            requestVeldaLiaButtonVisible = showRequestPartTruckLoad
        )
    }

    fun previousPlacesList(): List<PorterPlace.PreviousPlace> {
        // With this flag on, recommended places replace the stored previous places. Any that do
        // not map to a previous place are dropped.
        return if (remoteConfig.canUseLRM) {
            currState.recommendedPlaces.mapNotNull(PorterPlace::toPreviousPlace)
        } else {
            currState.previousPlaces
        }
    }

    /**
     * Each handler collects one stream in the foreground and hands this interactor to its
     * continuation.
     */
    inner class QueryChangeHandler {
        suspend operator fun invoke() {
            collectSafeForeground(eventSource.onQueryChange(), QueryChangesContinuation(this@SearchLocationInteractorV2))
        }
    }

    inner class ClearIconClickCollector {
        suspend operator fun invoke() {
            collectSafeForeground(eventSource.onClearIconClick(), ClearIconClickCoroutine(this@SearchLocationInteractorV2))
        }
    }

    inner class BackTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(eventSource.didTapBack(), BackTapCoroutine(this@SearchLocationInteractorV2))
        }
    }

    inner class PickupLocationCollector {
        suspend operator fun invoke() {
            collectSafeForeground(eventSource.didTapPickupLocation(), PickupAddressTapAction(this@SearchLocationInteractorV2))
        }
    }

    inner class FenraZoCollector {
        suspend operator fun invoke() {
            collectSafeForeground(dependencies.fenraZoStatusStream, FenraZoStatusCoroutine(this@SearchLocationInteractorV2))
        }
    }

    /**
     * The region is fixed when the handler is built, so a retry reuses it rather than the region
     * current at retry time.
     */
    inner class PlaceRetryHandler(val geoRegion: GeoRegion?) : LordeRexListener {
        override suspend fun onBackTap() {
            getRouter().detachLordeRex()
        }

        override fun onRetry(porterPlace: PorterPlace) {
            handlePickupSelection(porterPlace, geoRegion)
        }
    }

    suspend fun fetchAndUseCurrLocation(isCurrLocationTap: Boolean, isFinalSelection: Boolean) {
        // This single fetch feeds both the analytics events and the listener, so they all see the
        // same location.
        val currLocation = currentLocationUseCase()
        // Analytics events are fired in their own coroutines so they do not delay the selection
        if (isCurrLocationTap) {
            launch {
                analytics.logUseCurrLocationBtnTap(currLocation)
            }
            launch {
                analytics.trackUseCurrLocationBtnTapToCAM(currLocation)
            }
        } else {
            launch {
                analytics.logLocateOnMapBtnTap(currLocation)
            }
            launch {
                analytics.trackLocateMeBtnTapToCAM(currLocation)
            }
        }
        addStopListener.onCurrentLocationSelected(currLocation, isFinalSelection)
    }
}
