package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

import `in`.porter.kmputils.commons.entities.PorterLatLong
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import latlngfetch.OneTimeLatLongFetcher
import locationtype.SearchLocationLocationType
import app.searchlocation.SearchLocationAnalytics
import app.searchlocation.model.SearchLocationParams
import app.location.geocode.SearchResultsSource
import search.location.SearchLocationStateV2
import app.search.placesearch.SearchLocationVM

/**
 * Starts one coroutine per analytics call and event stream when it becomes active.
 */
internal class SearchLocationInteractorV2(
    val dependencies: SearchLocationParams,
    val analytics: SearchLocationAnalytics,
    val currentLocationProvider: SearchResultsSource,
    val oneTimeLatLongFetcher: OneTimeLatLongFetcher,
) : BaseStateVMInteractor<SearchLocationParams, SearchLocationStateV2, SearchLocationVM>() {

    /**
     * super runs first, before any coroutine here is launched. Each launch is independent, so a
     * handler that keeps collecting never holds up the ones after it, and launch order is not run
     * order.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { analytics.loadSearchScreenLoaded() }
        // Waiting for the one-time location fix happens in its own coroutine, so it delays only
        // this event and not the other screen-load analytics.
        launch {
            val currentLatLng: PorterLatLong = oneTimeLatLongFetcher.fetchCurrentLatLng()
            analytics.loadSearchScreenLoadedV2(dependencies.selectedService, currentLatLng, dependencies.bookingSource)
        }
        launch {
            val editOrderData = dependencies.editOrderData
            // Logs only when edit data exists and asks to return to the previous screen. A null
            // editOrderData logs nothing.
            if (editOrderData != null && editOrderData.returnToPrevScreen) {
                analytics.logSearchScreenOpenedV3(editOrderData.editType)
            }
        }
        launch { analytics.trackSearchLoadEventToCAM() }
        // Each handler suspends while its stream is collected, which is why each gets a separate
        // launch.
        launch { BackTapHandler()() }
        launch { QueryChangeHandler()() }
        launch { GooglePlacesQueryStreamHandler()() }
        launch { ReverseGeocodedQueryHandler()() }
        launch { ClearIconClickCollector()() }
        launch { SavedPlacesTapHandler()() }
        launch { FavouritePlacesHandler()() }
        launch { PreviousPlacesCollector()() }
        launch { FenraZoCollector()() }
        launch { SaveIconTapHandler()() }
        launch { RecentSearchTapHandler()() }
        launch { OrderHistoryStatusKt()() }
        launch { LocateOnMapCollector()() }
        launch { PlaceSelectedHandler()() }
        launch { VoiceSearchTapHandler()() }
        launch { CurrLocationUpdater()() }
        launch { LifeCycleCollector()() }
        launch { MutableHomeOrderRepo()() }
        launch { PickupLocationCollector()() }
        launch { OrderStatusViewUpdate()() }
        // The geo-region steps are launched only when the location type is not Waypoint. As
        // separate coroutines, nothing here orders them.
        if (dependencies.locationType !is SearchLocationLocationType.Waypoint) {
            launch { UpdateGeoRegionFirstStep() }
            launch { UpdateGeoRegionSecondStep() }
            launch { UpdateGeoRegionThirdStep() }
        }
        launch { AddStopVisibilityHandler()() }
        launch { AddStopTapHandler()() }
        launch { logLocationSearchTap() }
        launch { updateMinCharCountForLocationSearch() }
        launch { RecordRecentPlacesViewedHandler()() }
        launch { RecordRecentPlacesTapHandler()() }
        launch { onWaitingForQueryChange() }
        launch { updateSearchDelayTime() }
        launch { PostActivationHandler()() }
    }

    /**
     * The invoke of each collector class returns only when its stream ends.
     */
    inner class BackTapHandler {
        suspend operator fun invoke() {
            eventSource.didTapBack()
                .collectSafeForeground(BackTapCoroutine())
        }
    }

    inner class QueryChangeHandler {
        suspend operator fun invoke() {
            eventSource.onQueryChange()
                .collectSafeForeground(QueryChangesContinuation())
        }
    }

    inner class LocateOnMapCollector {
        suspend operator fun invoke() {
            eventSource.didTapLocateOnMap()
                .collectSafeForeground(LocateOnMapTapAction())
        }
    }

    inner class PickupLocationCollector {
        suspend operator fun invoke() {
            eventSource.didTapPickupLocation()
                .collectSafeForeground(PickupAddressTapAction())
        }
    }

    inner class ClearIconClickCollector {
        suspend operator fun invoke() {
            eventSource.onClearIconClick()
                .collectSafeForeground(ClearIconClickCoroutine())
        }
    }

    inner class FenraZoCollector {
        suspend operator fun invoke() {
            dependencies.fenraZoStatusStream.collectSafeForeground(FenraZoStatusCoroutine())
        }
    }

    inner class FavouritePlacesHandler {
        suspend operator fun invoke() {
            dependencies.favouritePlacesStream
                .collectSafeForeground(FavouritePlacesStreamCoroutine())
        }
    }

    inner class PreviousPlacesCollector {
        suspend operator fun invoke() {
            dependencies.previousPlacesStream
                .collectSafeForeground(PreviousPlacesContinuation())
        }
    }

    inner class LifeCycleCollector {
        suspend operator fun invoke() {
            // distinctUntilChanged drops repeats of the same lifecycle value, so the collector
            // sees each change once.
            speechToTextUseCase.lifeCycleStream
                .distinctUntilChanged()
                .collect(SpeechToTextEventCollector())
        }
    }
}
