package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

import app.ui.controls.UiController
import environment.mainDispatcher
import app.favourite.addedit.AddOrEditFavouriteListener
import app.location.geocode.SearchResultsFactory
import app.location.geocode.SearchResultsSource
import georegion2.GeoRegion
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import searchlocation2.SearchLocationRequest
import app.searchlocation.model.SearchLocationParams
import place.Place
import app.search.placesearch.SearchInputSource
import app.search.placesearch.SearchLocationVM
import lorderex.LordeRexListener
import app.savedplaces.SavedAddressesListener
import app.searchlocation.SearchLocationAnalytics
import app.searchlocation.SearchLocationListener
import searchlocation.SearchLocationRouter
import search.location.SearchLocationStateV2

internal class SearchLocationInteractorV2(
  initialState: SearchLocationStateV2,
  private val dependencies: SearchLocationParams,
  private val eventSource: SearchInputSource,
  private val analytics: SearchLocationAnalytics,
  private val addStopListener: SearchLocationListener,
  private val searchResultsFactory: SearchResultsFactory,
  private val searchResultsSource: SearchResultsSource,
  private val keyboardController: UiController,
) : BaseStateVMInteractor<SearchLocationParams, SearchLocationStateV2, SearchLocationVM>(
  initialState = initialState
) {

    /**
     * Must be assigned before any listener below fires; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: SearchLocationRouter

    var recentLocationSelected: Boolean = false

    private inner class AddStopTapHandler {
      suspend operator fun invoke() = collectSafeForeground(eventSource.didTapAddStop()) {
        trackAddStopTap()
        // Resolved before the keyboard is hidden and the listener is called, so a failed lookup
        // leaves both untouched.
        val contactAddress = maybeGetPickUpPorterContactAddress()
        keyboardController.hideKeyboard()
        addStopListener.onAddStopRequest(contactAddress)
      }

      /**
       * Each event gets its own coroutine, so neither call waits on the other or delays the tap
       * handling.
       */
      private fun trackAddStopTap() {
        launch { analytics.trackAddStopTap() }
        launch { analytics.trackAddStopClicked() }
      }

      /**
       * Reads the current state, not the initial params, and throws IllegalStateException when the
       * type is not DropOff or when its pickupContactAddress is null.
       */
      private fun maybeGetPickUpPorterContactAddress() =
        (currState.type as? SearchLocationRequest.DropOff)?.pickupContactAddress
            ?: error("Add Stop should be shown only in case DropOff")
    }

    private inner class LocateOnMapCollector {
      suspend operator fun invoke() = collectSafeForeground(eventSource.didTapLocateOnMap()) { handleLocateOnMapTap() }
    }

    private inner class PickupLocationCollector {
      suspend operator fun invoke() = collectSafeForeground(eventSource.didTapPickupLocation()) { handlePickupAddressTap() }
    }

    private inner class BackTapHandler {
      suspend operator fun invoke() = collectSafeForeground(eventSource.didTapBack()) { handleBackTap() }
    }

    private inner class QueryChangeHandler {
      suspend operator fun invoke() = collectSafeForeground(eventSource.onQueryChange()) { handleQueryChange(it) }
    }

    private inner class ClearIconClickCollector {
      suspend operator fun invoke() = collectSafeForeground(eventSource.onClearIconClick()) { handleClearIconClick() }
    }

    private inner class AddStopVisibilityHandler {
      suspend operator fun invoke() {
        // Only a drop-off search that shows the pickup address offers an extra stop
        val shouldShowAddStop = when (val type = dependencies.locationType) {
          is SearchLocationRequest.PickUp,
          is SearchLocationRequest.Waypoint,
          SearchLocationRequest.SavedAddress -> false
          is SearchLocationRequest.DropOff -> type.showPickupAddress
        }
        // Returns at once for other request types, skipping the one-second wait.
        if (shouldShowAddStop.not()) return

        // Add Stop appears one second after this handler starts, and is then shown on the main
        // dispatcher.
        delay(1_000)
        withContext(mainDispatcher) {
          showAddStop()
        }
      }
    }

    private inner class FavouritePlacesHandler {
      suspend operator fun invoke() {
        val favouritePlacesFlow = dependencies.favouritePlacesStream
        collectSafeForeground(favouritePlacesFlow) { handleFavouritePlaces(it) }
      }
    }

    private inner class FenraZoCollector {
      suspend operator fun invoke() {
        collectSafeForeground(dependencies.fenraZoStatusStream) { handleFenraZoStatus(it) }
      }
    }

    private inner class GooglePlacesQueryStreamHandler {
      suspend operator fun invoke() {
        // A supplier rather than a snapshot, so the factory reads the latest state each time it
        // asks.
        val currentStateSupplier = { currState }
        val searchResultsFlow = searchResultsFactory(stateStream, currentStateSupplier)
        collectSafeForeground(searchResultsFlow) { handleSearchResults(it) }
      }
    }

    private inner class FavouriteEditHandler(private val previousPlace: Place.PreviousPlace) :
      AddOrEditFavouriteListener {
      override fun onAddOrEditFavouriteSuccess() {
        // Success logs true and close logs false, both with the place's position in the recents;
        // the detach happens in both cases.
        analytics.logRecentToSavedAddress(getIndexOfPlaceInRecent(previousPlace.location), true)
        launch { router.detachAddFavorite() }
      }

      override fun onClose() {
        analytics.logRecentToSavedAddress(getIndexOfPlaceInRecent(previousPlace.location), false)
        launch { router.detachAddFavorite() }
      }
    }

    private inner class BackAndSavedAddressListener : SavedAddressesListener {
      override fun onBackTap() {
        launch { router.detachSavedAddress() }
      }

      override fun onSavedAddressSelected(uuid: String) {
        launch { router.detachSavedAddress() }
        // The selected saved address's uuid is fed back as a search query.
        searchQueryFlow.tryEmit(uuid)
      }
    }

    private inner class PlaceRetryHandler(
      private val geoRegion: GeoRegion?,
    ) : LordeRexListener {
      /**
       * Retries the pickup selection with the region captured when this listener was created,
       * which may be null.
       */
      override fun onRetry(porterPlace: Place) {
        handlePickupSelection(porterPlace, geoRegion)
      }

      override suspend fun onBackTap() {
        router.detachLordeRex()
      }
    }
  }
