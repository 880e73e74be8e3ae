package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

import app.config.repo.AppConfigStore
import app.flux.InteractorCoroutineExceptionHandler
import app.geo.region.GeoRegionSwitchRepo
import georegiondata.GeoRegionData
import app.georegion2.GeoRegionUpdater
import homeorder.HomeOrderRepo
import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.customerapp.shared.remoteconfig.RemoteConfig
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import app.language4.LocaleSettings
import latlong.OneTimeLatLongFetcher
import locationtype.LocationType
import app.location.geocode.AutocompleteFlowFactory
import app.location.geocode.PlaceLocationProvider
import app.location.geocode.SearchResultsFactory
import app.location.geocode.SearchResultsSource
import app.permission2.PermissionChecker
import app.pickup.usecase.HandlePickupLocation
import app.pickup.usecase.ServiceableSpotServicesFilter
import app.customer.Place2
import places.recommendation2.GetRecommendedPlaces
import app.restrictions2.RestrictionsSwitchRepo
import restrictions2.RestrictionFilter
import app.savedplaces.SavedAddressesListener
import app.searchlocation.SearchLocationAlertAttacher
import app.searchlocation.SearchLocationAnalytics
import app.searchlocation.SearchLocationListener
import app.searchlocation.model.SearchLocationParams
import search.location.SearchLocationStateV2
import search.location.SearchLocationViewModel
import app.search.placesearch.SearchInputSource
import app.search.placesearch.SearchLocationStateMapper
import app.search.placesearch.SearchLocationVM
import serviceability.ServiceabilityError
import app.animation.state.ShortTripWarningUseCase
import app.speech.ConvertSpeechToText
import landania.ViewModelDispatchers
import app.ui.controls.UiController

class SearchLocationInteractorV2 : BaseStateVMInteractor<SearchLocationParams, SearchLocationStateV2, SearchLocationVM> {
    constructor(dispatchers: ViewModelDispatchers, coroutineExceptionHandler: InteractorCoroutineExceptionHandler, params: SearchLocationParams, reducer: SearchLocationViewModel, vmMapper: SearchLocationStateMapper, appLanguageRepo: LocaleSettings, presenter: SearchInputSource, analytics: SearchLocationAnalytics, listener: SearchLocationListener, getGooglePlacesResult: SearchResultsFactory, getReverseGeocodedPlaceResult: SearchResultsSource, uiUtility: UiController, getCurrentLocation: PlaceLocationProvider, validateAndGetPorterPlace: AutocompleteFlowFactory, convertSpeechToText: ConvertSpeechToText, homeOrderRepo: HomeOrderRepo, permissionChecker: PermissionChecker, getServiceableSpotServices: ServiceableSpotServicesFilter, geoRegionBookingRepo: GeoRegionSwitchRepo, restrictionUtils: RestrictionFilter, restrictionsBookingRepo: RestrictionsSwitchRepo, appConfigBookingRepo: AppConfigStore, geoRegionInfoRepo: GeoRegionUpdater, handlePickupLocation: HandlePickupLocation, oneTimeLatLongFetcher: OneTimeLatLongFetcher, shortTripWarningUseCase: ShortTripWarningUseCase, getRecommendedPlaces: GetRecommendedPlaces, remoteConfig: RemoteConfig) : super(
      dispatchers,
      coroutineExceptionHandler,
      reducer,
      vmMapper,
      appLanguageRepo.values,
      presenter,
      params
    ) {
        dependencies = params
        this.reducer = reducer
        this.eventSource = presenter
        this.analytics = analytics
        this.addStopListener = listener
        this.flowCombiner = getGooglePlacesResult
        this.currentLocationProvider = getReverseGeocodedPlaceResult
        this.keyboardController = uiUtility
        this.currentLocationUseCase = getCurrentLocation
        this.validateAndGetPorterPlaceUseCase = validateAndGetPorterPlace
        this.speechToTextUseCase = convertSpeechToText
        this.homeOrderRepo = homeOrderRepo
        this.permissionChecker = permissionChecker
        this.serviceAvailabilityChecker = getServiceableSpotServices
        this.geoRegionBookingRepo = geoRegionBookingRepo
        this.restrictionUtils = restrictionUtils
        this.restrictionsBookingRepo = restrictionsBookingRepo
        this.appConfigBookingRepo = appConfigBookingRepo
        this.geoRegionInfoRepo = geoRegionInfoRepo
        this.handlePickupLocation = handlePickupLocation
        this.oneTimeLatLongFetcher = oneTimeLatLongFetcher
        this.shortTripWarningUseCase = shortTripWarningUseCase
        this.recommendedPlacesUseCase = getRecommendedPlaces
        this.remoteConfig = remoteConfig
        // tryEmit on this flow never suspends. While one query is still waiting for a collector, a
        // newer one is dropped and the pending one is kept.
        this.searchQueryFlow = MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_LATEST)
        // With replay = 1, a collector that subscribes late still receives the most recent error.
        // tryEmit can return false while an existing collector has not yet taken the previous
        // value.
        this.errorEvents = MutableSharedFlow(replay = 1)
        this.geoRegionErrors = MutableSharedFlow(replay = 1)
    }
  private val dependencies: SearchLocationParams

  private val reducer: SearchLocationViewModel

  private val eventSource: SearchInputSource

  private val analytics: SearchLocationAnalytics

  private val addStopListener: SearchLocationListener

  private val flowCombiner: SearchResultsFactory

  private val currentLocationProvider: SearchResultsSource

  private val keyboardController: UiController

  private val currentLocationUseCase: PlaceLocationProvider

  private val validateAndGetPorterPlaceUseCase: AutocompleteFlowFactory

  private val speechToTextUseCase: ConvertSpeechToText

  lateinit var alertAttacher: SearchLocationAlertAttacher

  private val homeOrderRepo: HomeOrderRepo

  private val permissionChecker: PermissionChecker

  private val serviceAvailabilityChecker: ServiceableSpotServicesFilter

  private val geoRegionBookingRepo: GeoRegionSwitchRepo

  private val appConfigBookingRepo: AppConfigStore

  private val geoRegionInfoRepo: GeoRegionUpdater

  private val restrictionUtils: RestrictionFilter

  private val restrictionsBookingRepo: RestrictionsSwitchRepo

  private val handlePickupLocation: HandlePickupLocation

  private val oneTimeLatLongFetcher: OneTimeLatLongFetcher

  private val shortTripWarningUseCase: ShortTripWarningUseCase

  private val recommendedPlacesUseCase: GetRecommendedPlaces

  private val searchQueryFlow: MutableSharedFlow<String>

  private val errorEvents: MutableSharedFlow<ServiceabilityError>

  private val geoRegionErrors: MutableSharedFlow<Pair<Place2, Boolean>>

  private val remoteConfig: RemoteConfig

  private var recentLocationSelected: Boolean = false

  /**
   * This reads remoteConfig on every access, so a changed flag is seen without recreating the
   * interactor.
   */
  private val canUseLRM: Boolean
    get() = remoteConfig.canUseLRM

  /**
   * A selection can come from a tap on a recent address or from a saved-address uuid pushed into
   * searchQueryFlow.
   */
  private fun didAddressSelect() = merge(eventSource.didRecentAddressSelect(), searchQueryFlow)

  // Position of the location among the recent places, or -1 when it is not there.
  private fun getIndexOfPlaceInRecent(location: PorterLocation): Int {
    var index = 0
    for (recentPlace in getRecentPlaces()) {
      // The first match is returned, so when a location appears twice the earlier index wins.
      if (location == recentPlace.location) {
        return index
      }
      index++
    }
    return -1
  }

  private fun handleOutOfGeoRegionError(place: Place2) {
    val selectedService = dependencies.selectedService
    // Pickup and Default return here without analytics, an error event or an alert. Only Drop and
    // Stop reach the alert below.
    when (dependencies.locationType) {
      is LocationType.Pickup, LocationType.Default -> return
      is LocationType.Drop -> {
        launch { analytics.logDropNotServiceable(place) }
        errorEvents.tryEmit(ServiceabilityError.DROP_NOT_SERVICEABLE_ERROR)
      }
      is LocationType.Stop -> {
        launch { analytics.logStopNotServiceable(place) }
        errorEvents.tryEmit(ServiceabilityError.STOP_NOT_SERVICEABLE_ERROR)
      }
    }
    val alert = getNotServiceableAlert(selectedService, place)
    // alertAttacher is lateinit and must be assigned before a drop or stop error occurs. Otherwise
    // this coroutine fails with UninitializedPropertyAccessException.
    launch { alertAttacher.attach(alert) }
  }

  private fun handlePickupSelection(place: Place2, geoRegionData: GeoRegionData) {
    // The services are read before launching, so the use case gets the services present at
    // selection time, not whatever state holds once the coroutine runs.
    val availableServices = currState.availableServices
    launch { handlePickupLocation.invoke(place, geoRegionData, availableServices) }
  }

  private fun handleSelectedPlace(place: Place2) {
    // The geo-region data and services are taken synchronously, before the coroutine starts.
    val geoRegionData = getGeoRegionData()
    val availableServices = currState.availableServices
    launch { handlePickupLocation.invoke(place, geoRegionData, availableServices) }
  }

  private fun handleUserLocation(forceFetch: Boolean, autoSelected: Boolean) {
    // While editing an order, the location being edited is used instead of a fresh fetch.
    val locationToBeEdit = dependencies.editOrderData?.locationToBeEdit
    if (locationToBeEdit != null) {
      addStopListener.onCurrentLocationSelected(locationToBeEdit, autoSelected)
      return
    }
    // The fetch runs in a coroutine, so the listener is called only after the location resolves.
    // forceFetch is passed through unchanged.
    launch {
      val location = currentLocationUseCase.invoke(forceFetch)
      addStopListener.onCurrentLocationSelected(location, autoSelected)
    }
  }

  private suspend fun logLocationSearchTap() {
    collectSafeForeground(eventSource.didTapSearchLocation()) {
      analytics.logLocationSearchTap()
    }
  }

  private fun maybeLogGeoCodingError(geoCodingStatus: SearchLocationStateV2.GeoCodingStatus) {
    if (geoCodingStatus is SearchLocationStateV2.GeoCodingStatus.Failure) {
      analytics.logGeoCodingFailure(geoCodingStatus)
    }
  }

  private suspend fun onWaitingForQueryChange() {
    collectSafeForeground(eventSource.onWaitingForQueryChange()) {
      updateStatusToShowMinCharacter(it)
    }
  }

  private suspend fun updateMinCharCountForLocationSearch() {
    // lastValue is read once per call. A config change later takes effect only if this is called
    // again.
    reducer.updateMinCharCountForLocSearch(appConfigBookingRepo.lastValue.minCharCountForLocationSearch)
  }

  private suspend fun updateSearchDelayTime() {
    reducer.updateSearchDelayTime(appConfigBookingRepo.lastValue.searchDelayTime)
  }

  private suspend fun updateStatusToShowMinCharacter(show: Boolean) {
    reducer.updateStatusToShowMinCharacter(show)
  }

  /**
   * skipChecks defaults to true. The geo-region response and services come from the state at call
   * time, and recentLocationSelected is forwarded as it currently stands.
   */
  private fun notifyPlaceSelected(place: Place2, skipChecks: Boolean = true) {
    addStopListener
        .onPlaceSelected(
          place,
          currState.temporaryGeoRegionData.geoRegionResponse,
          currState.availableServices,
          skipChecks,
          false,
          recentLocationSelected
        )
  }

  private inner class PickupLocationCollector {
    suspend operator fun invoke() {
      this@SearchLocationInteractorV2.collectSafeForeground(
        eventSource.didTapPickupLocation()
      ) { PickupAddressTapAction()(it) }
    }
  }

  private inner class PickupAddressTapAction {
    suspend operator fun invoke(unit: Unit) {
      // The home-order location is offered only for taxi bookings that have not already selected
      // it. Every other case falls back to the default my-location place.
      if (currState.mandatory.isTaxiBooking && !currState.isHomeOrderLocationSelected) {
        // last() suspends until locationFlow completes and throws NoSuchElementException if it
        // completes without emitting.
        val homeOrder: Place2? = homeOrderRepo.locationFlow.last()
        // A null home order gets the same fallback as the non-taxi path.
        if (homeOrder != null) {
          this@SearchLocationInteractorV2.notifyPlaceSelected(homeOrder)
          this@SearchLocationInteractorV2.sendToParent(
            mutation = UpdateHomeOrderSelected()
          )
        } else {
          this@SearchLocationInteractorV2.sendToParent(
            mutation = SetSelectedListDropLocation(
              place = Place2.myLocationDefault
            )
          )
        }
      } else {
        this@SearchLocationInteractorV2.sendToParent(
          mutation = SetSelectedListDropLocation(
            place = Place2.myLocationDefault
          )
        )
      }
    }
  }

  private inner class ClearIconClickCollector {
    suspend operator fun invoke() {
      this@SearchLocationInteractorV2.collectSafeForeground(
        eventSource.onClearIconClick()
      ) { ClearIconClickCoroutine()(it) }
    }
  }

  private inner class ClearIconClickCoroutine {
    suspend operator fun invoke(onClearIconClick: Unit) {
      // Each mode is dispatched to its own overload.
      val mode: SearchLocationMode = currState.mode
      if (mode is SearchPresent) {
        invoke(mode, onClearIconClick)
      } else {
        if (mode is LocateOnMapPresent) {
          invoke(mode, onClearIconClick)
        } else {
          if (mode is SavedAddressPresent) {
            invoke(mode, onClearIconClick)
          } else {
            if (mode is UpdateDropCoroutine) {
              invoke(mode, onClearIconClick)
            } else {
              // Any other mode ignores the clear tap.
              Unit
            }
          }
        }
      }
    }

    private suspend operator fun invoke(mode: SearchPresent, onClearIconClick: Unit) {
      val place: Place2? = mode.place
      // The cleared-suggestion event is logged only when a suggestion place exists. Search mode is
      // disabled either way.
      if (place != null) {
        analytics.trackSuggestionCleared(
          pickup = this@SearchLocationInteractorV2.currState.currentPickup != null,
          itemType = place.sdkKind
        )
      }
      this@SearchLocationInteractorV2.sendToParent(
        mutation = DisableSearchModeMutation()
      )
    }

    private suspend operator fun invoke(mode: LocateOnMapPresent, onClearIconClick: Unit) {
      this@SearchLocationInteractorV2.sendToParent(
        mutation = HideNativeMapMutation()
      )
    }

    private suspend operator fun invoke(mode: SavedAddressPresent, onClearIconClick: Unit) {
      this@SearchLocationInteractorV2.sendToParent(
        mutation = DisableSavedAddress()
      )
    }

    private suspend operator fun invoke(mode: UpdateDropCoroutine, onClearIconClick: Unit) {
    }
  }

  private inner class FavouritePlacesHandler {
    suspend operator fun invoke() {
      this@SearchLocationInteractorV2.collectSafeForeground(
        dependencies.favouritePlacesStream
      ) { FavouritePlacesStreamCoroutine()(it) }
    }
  }

  private inner class FavouritePlacesStreamCoroutine {
    /**
     * process the favourite places.
     */
    suspend operator fun invoke(newItems: List<Place2>) {
      this@SearchLocationInteractorV2.sendToParent(
        mutation = SetFavouritePlaces(
          favouritePlaces = newItems
        )
      )
    }
  }

  private inner class LocateOnMapCollector {
    suspend operator fun invoke() {
      this@SearchLocationInteractorV2.collectSafeForeground(
        eventSource.didTapLocateOnMap()
      ) { LocateOnMapTapAction()(it) }
    }
  }

  private inner class LocateOnMapTapAction {
    suspend operator fun invoke(unit: Unit) {
      this@SearchLocationInteractorV2.sendToParent(
        mutation = ShowNativeMapMutation()
      )
    }
  }

  private inner class BackTapHandler {
    suspend operator fun invoke() {
      this@SearchLocationInteractorV2.collectSafeForeground(
        eventSource.didTapBack()
      ) { BackTapCoroutine()(it) }
    }
  }

  /**
   * Back is resolved in priority order: saved addresses, search, an idle update, the native map,
   * then closing the screen. The first matching step returns.
   */
  private inner class BackTapCoroutine {
    suspend operator fun invoke(unit: Unit) {
      // Validity, center and mode are captured once before the chain. The later checks read
      // currState again.
      val isValidDrop: Boolean = currState.isValidCenterLocation
      val center: LatLong = currState.centerLocation
      val mode: SearchLocationMode = currState.mode
      if (mode is SavedAddressPresent) {
        this@SearchLocationInteractorV2.sendToParent(
          mutation = DisableSavedAddress()
        )
        return
      }
      if (mode is SearchPresent) {
        this@SearchLocationInteractorV2.sendToParent(
          mutation = DisableSearchModeMutation()
        )
        this@SearchLocationInteractorV2.analytics.trackSuggestionBack(pickup = currState.currentPickup != null)
        return
      }
      // When the update is idle, back only turns busy off and leaves the screen open.
      if (this@SearchLocationInteractorV2.currState.update.isIdle) {
        this@SearchLocationInteractorV2.sendToParent(
          mutation = TurnOffBusyMutation()
        )
        return
      }
      if (this@SearchLocationInteractorV2.currState.showNativeMapListDrop) {
        this@SearchLocationInteractorV2.sendToParent(
          mutation = HideNativeMapMutation()
        )
        return
      }
      // The screen closes only with a valid center, passing that center out. Otherwise a toast is
      // shown and the screen stays.
      if (!isValidDrop) {
        this@SearchLocationInteractorV2.sendToParent(
          mutation = Toast(
            message = "Please move to valid location"
          )
        )
      } else {
        this@SearchLocationInteractorV2.sendToParent(
          mutation = CloseSearchMutation(
            location = center
          )
        )
      }
    }
  }

  /**
   * Both callbacks close the saved-address mode. Selection also feeds the uuid into the
   * address-selection stream.
   */
  private inner class BackAndSavedAddressListener : SavedAddressesListener {
    override fun onBackTap() {
      launch {
        // This calls the private invoke below, which sends DisableSavedAddress.
        this@BackAndSavedAddressListener()
      }
    }

    override fun onSavedAddressSelected(
      uuid: String,
    ) {
      launch {
        this@BackAndSavedAddressListener()
      }
      // tryEmit lets this non-suspending callback publish the uuid. It is lost if an earlier uuid
      // is still pending in the one-slot buffer.
      searchQueryFlow.tryEmit(uuid)
    }

    private suspend operator fun invoke() {
      this@SearchLocationInteractorV2.sendToParent(
        mutation = DisableSavedAddress()
      )
    }
  }

  private inner class FenraZoCollector {
    suspend operator fun invoke() {
      this@SearchLocationInteractorV2.collectSafeForeground(
        dependencies.fenraZoStatusStream
      ) { FenraZoStatusCoroutine()(it) }
    }
  }

  private inner class FenraZoStatusCoroutine {
    suspend operator fun invoke(it: Boolean) {
      this@SearchLocationInteractorV2.sendToParent(
        mutation = SetFenraZoStatus(
          status = it
        )
      )
    }
  }
}
