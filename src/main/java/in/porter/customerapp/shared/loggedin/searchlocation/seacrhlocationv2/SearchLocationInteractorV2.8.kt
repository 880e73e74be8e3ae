package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

import `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces.SavedPlacesParams
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import addfavourite.AddFavouriteSource
import favourites.AddFavouriteParams
import app.location.geocode.SearchResultsSource
import georegion2.GeoRegion
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import locationtype.LocationType
import app.customer.Place2
import lorderex.LordeRexListener
import app.savedplaces.SavedAddressesListener
import app.searchlocation.model.SearchLocationParams
import app.searchlocation.SearchLocationAnalytics
import search.location.SearchLocationStateV2
import search.location.SearchLocationViewModel
import app.search.placesearch.SearchInputSource
import app.search.placesearch.SearchLocationVM
import tracking.PlaceListType

// The handlers and listeners that react to taps, queries, favourites, saved places
// and recommendation logging.
class SearchLocationInteractorV2(
    private val dependencies: SearchLocationParams,
    private val eventSource: SearchInputSource,
    private val reducer: SearchLocationViewModel,
    private val analytics: SearchLocationAnalytics,
    private val currentLocationProvider: SearchResultsSource
) : BaseStateVMInteractor<SearchLocationParams, SearchLocationStateV2, SearchLocationVM>() {

    inner class BackTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(eventSource.didTapBack()) {
                router.detachSearchLocation()
            }
        }
    }

    inner class ClearIconClickCollector {
        suspend operator fun invoke() {
            collectSafeForeground(eventSource.onClearIconClick()) {
                reducer.clearText()
            }
        }
    }

    inner class QueryChangeHandler {
        suspend operator fun invoke() {
            collectSafeForeground(eventSource.onQueryChange()) { query ->
                reducer.updateQuery(query)
            }
        }
    }

    /**
     * Each emission replaces the whole favourites list rather than merging into it.
     */
    inner class FavouritePlacesHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                dependencies.favouritePlacesStream
            ) { places ->
                reducer.favouritePlaces.update { places }
            }
        }
    }

    inner class ReverseGeocodedQueryStreamHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                currentLocationProvider.invoke(
                    stateStream,
                    { currState })
            ) { place ->
                reducer.sessionToken.update { place.sessionToken }
                // The address text is updated whether or not the place came from GPS.
                reducer.locationText.update { place.placeData.address }

                // Only a GPS-derived place overwrites the stored location. Other places update
                // just the session token and address text.
                if (place.fromGps) {
                    reducer.location.update { place.placeData.geolocation }
                }
            }
        }
    }

    inner class PickupLocationCollector {
        suspend operator fun invoke() {
            collectSafeForeground(eventSource.didTapPickupLocation()) {
                reducer.updateShouldShowKeyboard(true)
            }
        }
    }

    inner class SaveIconTapHandler {
        private fun getAddFavouriteParams(
            locationType: LocationType,
            previousPlace: Place2.PreviousPlace
        ): AddFavouriteParams =
            AddFavouriteParams(locationType, AddFavouriteSource.FromPreviousPlace(previousPlace))

        private fun maybeGetPreviousPlace(uuid: String): Place2.PreviousPlace? =
            previousPlaces().firstOrNull { it.uuid == uuid }

        suspend operator fun invoke() {
            // A tapped uuid with no matching previous place is dropped, and no add-favourite
            // screen is attached.
            eventSource.didTapSaveIcon().collect { uuid ->
                val previousPlace = maybeGetPreviousPlace(uuid) ?: return@collect
                router.attachAddFavourite(getAddFavouriteParams(dependencies.locationType, previousPlace))
            }
        }
    }

    inner class FenraZoCollector {
        suspend operator fun invoke() {
            // The status is destructured by position: active booking, then ongoing booking, then
            // the 3DS order.
            collectSafeForeground(
                dependencies.fenraZoStatusStream
            ) { (activeBooking, onGoingBooking, currentOrderThreeDs) ->
                reducer.activeBooking.update { activeBooking }
                reducer.pendingBooking.update { onGoingBooking }
                reducer.currentOrderThreeDs.update { currentOrderThreeDs }
            }
        }
    }

    inner class BackAndSavedAddressListener : SavedAddressesListener {
        override fun onBackTap() {
            launch {
                router.detachSavedPlaces()
            }
        }

        override fun onSavedAddressSelected(uuid: String) {
            launch {
                router.detachSavedPlaces()
            }
            // tryEmit does not suspend, so it can run in this non-suspending callback. The detach
            // runs in its own coroutine, so the emit does not wait for it.
            searchQueryFlow.tryEmit(uuid)
        }
    }

    /**
     * The region is captured once per alert, so every retry reruns pickup selection with that same
     * region.
     */
    inner class PlaceRetryHandler(private val geoRegion: GeoRegion?) :
        LordeRexListener {
        override fun onRetry(porterPlace: Place2) {
            handlePickupSelection(porterPlace, geoRegion)
        }

        override suspend fun onBackTap() {
            router.detachLordeRex()
        }
    }

    inner class SavedPlacesTapHandler {
        private fun getSavedPlacesParams(locationType: LocationType): SavedPlacesParams {
            val editOrderData = dependencies.editOrderData
            // The mode is PICKUP only for a Pickup location type; any other type gives BOOKING.
            val mode =
                if (dependencies.locationType is LocationType.Pickup) SavedPlacesParams.Mode.PICKUP
                else SavedPlacesParams.Mode.BOOKING
            return SavedPlacesParams(locationType, mode, editOrderData)
        }

        suspend operator fun invoke() {
            collectSafeForeground(eventSource.didTapSavedPlaces()) {
                router.attachSavedPlaces(
                    params = getSavedPlacesParams(dependencies.locationType),
                    listener = BackAndSavedAddressListener()
                )
            }
        }
    }

    inner class RecordRecentPlacesViewedHandler {
        private fun logRecommendationsShown(
            favouritePlaces: List<Place2.FavouritePlace>,
            previousPlaces: List<Place2.PreviousPlace>
        ) {
            // Example: 5 previous places, 3 with a doorstep address and 2 sharing a location with
            // some favourite, give totalRec 5, totalUnprocessed 3, totalAccepted 2 and
            // totalUnaccepted 3.
            val unprocessed = previousPlaces.count { it.doorStepAddress != null }
            // Each previous place counts at most once, however many favourites share its location.
            val accepted =
                previousPlaces.mapNotNull { previousPlace ->
                    favouritePlaces.firstOrNull { it.location == previousPlace.location }
                }.size
            analytics.logRecommendationsShown(
                totalRec = previousPlaces.size,
                totalUnaccepted = previousPlaces.size - accepted,
                totalUnprocessed = unprocessed,
                totalAccepted = accepted
            )
        }

        suspend operator fun invoke() {
            // In this branch, logging fires only when the favourites list changes to a non-empty
            // value. Previous places are read as they stand at that moment.
            if (canUseLRM) {
                collectSafeBackground(stateStream
                    .map { it.favouritePlaces }
                    .filter { it.isNotEmpty() }
                    .distinctUntilChanged()) {
                    logRecommendationsShown(currState.favouritePlaces, previousPlaces())
                }
            } else {
                // combine emits only after both streams have emitted once, then again on every
                // later emission of either stream.
                val combinedFlow =
                    dependencies.favouritePlacesStream.combine(
                        dependencies.previousPlacesStream
                    ) { favouritePlaces, previousPlaces -> Pair(favouritePlaces, previousPlaces) }
                collectSafeBackground(combinedFlow) { (favouritePlaces, previousPlaces) ->
                    logRecommendationsShown(favouritePlaces, previousPlaces)
                }
            }
        }
    }

    inner class RecordRecentPlacesTapHandler {
        private fun getSelectedFavouritePlace(uuid: String): Place2.FavouritePlace? =
            currState.favouritePlaces.firstOrNull { place: Place2.FavouritePlace ->
                place.uuid == uuid
            }

        // A saved place is tracked by its position in the recent places list
        private fun maybeTrackLocationClicked(uuid: String, favouritePlace: Place2.FavouritePlace?) {
            // A saved place is logged at the position of its location in the recent list. A recent
            // place is logged at the position of its uuid.
            val (index, placeListType) = if (favouritePlace == null) {
                Pair(previousPlaces().indexOfFirst { it.uuid == uuid }, PlaceListType.RECENT)
            } else {
                Pair(getIndexOfPlaceInRecent(favouritePlace.location), PlaceListType.SAVED)
            }
            // An index of -1 means the place is not in the recent list, so nothing is tracked.
            if (index != -1) {
                analytics.trackLocationClicked(index, placeListType)
            }
        }

        suspend operator fun invoke() {
            collectSafeBackground(didAddressSelect()) { uuid ->
                val selectedPlace = getSelectedFavouritePlace(uuid)
                // Tracking runs in a separate coroutine, so hiding the keyboard is not delayed by
                // it.
                reducer.updateShouldShowKeyboard(false)
                launch {
                    maybeTrackLocationClicked(uuid, selectedPlace)
                }
            }
        }
    }
}
