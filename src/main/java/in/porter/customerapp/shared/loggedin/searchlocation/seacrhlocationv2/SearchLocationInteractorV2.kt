/*
 * Drives a location-search screen. When it becomes active it launches many independent coroutines,
 * and each one collects a single stream of presenter events, repository values or use-case
 * results. Each collector turns what it receives into reducer updates, analytics events, router
 * attachments or SearchLocationListener callbacks. The nested handler classes all share the
 * interactor's fields: currState for reading state, the reducer for writing it, the replaying
 * errorEvents and geoRegionErrors flows that attached alerts observe, and the router, which has to
 * be set before any alert or sheet is attached. A selected uuid, from a recent-address tap or a
 * saved-address pick, goes through the validation use case and then down the pickup, drop-off or
 * saved-address path. Geo-region data has a temporary layer from the latest pickup check and a
 * final layer from the region repository, and lookups prefer the temporary layer.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

import app.customer.Place2
import app.placeselection.OrderListState
import app.placeselection.PlaceState
import app.searchlocation.model.SearchLocationSource
import kotlinx.coroutines.launch
import search.location.SearchLocationStateV2
import search.location.SearchLocationViewModel
import app.config.repo.AppConfigStore
import app.flux.InteractorCoroutineExceptionHandler
import app.geo.region.GeoRegionSwitchRepo
import app.georegion2.GeoRegionUpdater
import homeorder.HomeOrderRepo
import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.customerapp.shared.remoteconfig.RemoteConfig
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.merge
import app.language4.LocaleSettings
import latlong.OneTimeLatLongFetcher
import searchlocation2.SearchLocationRequest as LocationType
import app.location.geocode.AutocompleteFlowFactory
import app.location.geocode.PlaceLocationProvider
import app.location.geocode.SearchResultsFactory
import app.location.geocode.SearchResultsSource
import app.permission2.PermissionChecker
import app.pickup.usecase.HandlePickupLocation
import app.pickup.usecase.ServiceableSpotServicesFilter
import places.recommendation2.GetRecommendedPlaces
import app.restrictions2.RestrictionsSwitchRepo
import restrictions2.RestrictionFilter
import app.savedplaces.SavedAddressesListener
import app.searchlocation.SearchLocationAlertAttacher
import app.searchlocation.SearchLocationAnalytics
import app.searchlocation.SearchLocationListener
import app.searchlocation.model.SearchLocationParams
import app.search.placesearch.SearchInputSource
import app.search.placesearch.SearchLocationStateMapper
import app.search.placesearch.SearchLocationVM
import serviceability.ServiceabilityError
import app.animation.state.ShortTripWarningUseCase
import app.speech.ConvertSpeechToText
import landania.ViewModelDispatchers
import app.ui.controls.UiController
import app.customer.Place2 as PorterPlace
import app.navigation.ServiceItem
import app.navigation.VehicleCategory
import alert.listener.RetryAlertListener as LordeRexListener
import app.sheet.RalvoFenAlertParams
import alert.LordeRexParams
import georegion2.GeoRegion
import serviceability.SizeVariant
import `in`.porter.kmputils.commons.entities.PorterLatLong
import kotlinx.coroutines.flow.distinctUntilChanged
import searchlocation2.SearchLocationRequest as SearchLocationLocationType
import app.coroutines.mainDispatcher
import app.favourite.addedit.AddOrEditFavouriteListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import searchlocation2.SearchLocationRequest
import app.customer.Place2 as Place
import androidx.compose.runtime.internal.StabilityInferred
import app.geo.region2.GeoRegionInfo
import app.permission.PermissionType
import app.pickup.usecase.PickupPlaceCallbacks
import app.ui.res.ExceptionRecorder
import app.location.contract.LocationScreenEvents
import app.places.recommendation.RecommendedPlacesRequest
import `in`.porter.customerapp.shared.places.recommendation.data.model.RecommendedPlacesType
import kotlinx.coroutines.flow.onEach
import `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces.SavedPlacesParams
import app.favourites.FavouriteEditAction
import app.favourite.addedit.AddOrEditFavouriteParams
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import app.placeselection.LocationClickSource as PlaceListType
import app.searchlocation.model.SearchValidationData
import customerapp.base.runSafely
import `in`.porter.kmputils.speechtotext.entities.exceptions.SpeechToTextException
import `in`.porter.kmputils.speechtotext.recordaudiopermission.RecordAudioPermissionException

/**
 * The secondary constructor passes the dispatchers, exception handler, reducer, mapper, locale
 * values, presenter and params to the base interactor, then stores every other dependency in a
 * field so the nested handler classes can reach it.
 */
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
        // tryEmit never suspends here. One uuid can wait for a slow collector, and while that slot
        // is full a newer uuid is dropped. A uuid emitted while no collector is subscribed is not
        // kept, because there is no replay.
        this.searchQueryFlow = MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_LATEST)
        // Replay of 1 lets an alert that starts collecting after tryEmit still receive the latest
        // error. That is why both error paths emit before they attach the alert.
        this.errorEvents = MutableSharedFlow(replay = 1)
        // Also replays 1, so the retry sheet sees the failing place even though tryEmit runs
        // before the sheet is attached.
        this.geoRegionErrors = MutableSharedFlow(replay = 1)
    }
  /**
   * Screen parameters: the location type, the selected service, edit-order data and the favourite
   * and previous place streams that many handlers branch on.
   */
  internal val dependencies: SearchLocationParams

  /**
   * Every state change made by this interactor goes through calls on this reducer, and those
   * changes come back through stateStream and currState.
   */
  internal val reducer: SearchLocationViewModel

  internal val eventSource: SearchInputSource

  @JvmField
  internal val analytics: SearchLocationAnalytics

  /**
   * Final receiver of the screen's outcomes: selected places, the current location, add-stop,
   * pickup requests and deep links.
   */
  internal val addStopListener: SearchLocationListener

  /**
   * Called with the reducer's state stream and a currState supplier to build the search-results
   * flow that GooglePlacesQueryStreamHandler collects.
   */
  private val flowCombiner: SearchResultsFactory

  private val currentLocationProvider: SearchResultsSource

  internal val keyboardController: UiController

  internal val currentLocationUseCase: PlaceLocationProvider

  private val validateAndGetPorterPlaceUseCase: AutocompleteFlowFactory

  internal val speechToTextUseCase: ConvertSpeechToText

  @JvmField
  internal val homeOrderRepo: HomeOrderRepo

  private val permissionChecker: PermissionChecker

  private val serviceAvailabilityChecker: ServiceableSpotServicesFilter

  private val geoRegionBookingRepo: GeoRegionSwitchRepo

  private val appConfigBookingRepo: AppConfigStore

  private val geoRegionInfoRepo: GeoRegionUpdater

  private val restrictionUtils: RestrictionFilter

  private val restrictionsBookingRepo: RestrictionsSwitchRepo

  internal val handlePickupLocation: HandlePickupLocation

  private val oneTimeLatLongFetcher: OneTimeLatLongFetcher

  private val shortTripWarningUseCase: ShortTripWarningUseCase

  private val recommendedPlacesUseCase: GetRecommendedPlaces

  private val searchQueryFlow: MutableSharedFlow<String>

  private val errorEvents: MutableSharedFlow<ServiceabilityError>

  internal val geoRegionErrors: MutableSharedFlow<Pair<Place2, Boolean>>

  private val remoteConfig: RemoteConfig

  /**
   * Passed as the last argument of every onPlaceSelected call that notifyPlaceSelected makes. It
   * starts false.
   */
  internal var recentLocationSelected: Boolean = false

  /**
   * A getter rather than a stored value, so each read asks remoteConfig again.
   */
  private val canUseLRM: Boolean
    get() = remoteConfig.canUseLRM

  /**
   * Each call builds a new merged flow. PlaceSelectedHandler and RecordRecentPlacesTapHandler
   * therefore subscribe separately, and a uuid put into searchQueryFlow reaches both of them.
   */
  private fun didAddressSelect() = merge(eventSource.didRecentAddressSelect(), searchQueryFlow)

  // Position of the location among the recent places, or -1 when it is not there.
  private fun getIndexOfPlaceInRecent(location: PorterLocation): Int {
    // Matches on location equality, not uuid, so a favourite is found among the recents when the
    // two share a location. For example, a match on the third recent entry returns 2.
    var index = 0
    for (recentPlace in previousPlacesList()) {
      if (location == recentPlace.location) {
        return index
      }
      index++
    }
    return -1
  }

  /**
   * Pickup and saved-address searches return without doing anything. A drop-off or waypoint search
   * logs its own event, emits its own error and then attaches the service-unavailable alert. The
   * alert's handler keeps the place, so Continue can still select it.
   */
  internal fun handleOutOfGeoRegionError(place: Place2) {
    val selectedService = dependencies.selectedService
    when (dependencies.locationType) {
      is LocationType.PickUp, LocationType.SavedAddress -> return
      is LocationType.DropOff -> {
        // The analytics call runs in its own coroutine, so the error emission below does not wait
        // for it.
        launch { analytics.logDropLocationErrorLoaded(place, homeOrderRepo.lastValue!!.porterContactAddress?.place?.location) }
        errorEvents.tryEmit(ServiceabilityError.DROP_NOT_SERVICEABLE_ERROR)
      }
      is LocationType.Waypoint -> {
        launch { analytics.logWayPointErrorLoaded(place, homeOrderRepo.lastValue!!.porterContactAddress?.place?.location) }
        errorEvents.tryEmit(ServiceabilityError.STOP_NOT_SERVICEABLE_ERROR)
      }
    }
    // Built after the emit, so the alert, which gets errorEvents through its params, receives the
    // replayed error.
    val alert = buildServiceUnavailableAlertParams(selectedService, place)
    launch { router.attachRalvoFenAlert(alert, LocationScreenEventsHandler(place)) }
  }

  /**
   * Unlike handleSelectedPlace, this uses the geo region passed in, which is the one captured when
   * the region lookup failed, instead of recomputing it.
   */
  private fun handlePickupSelection(porterPlace: Place2, geoRegion: GeoRegion?) {
    // The available services are read before launching, so the pickup use case works on the list
    // as it was when the call was made.
    val availableServices = currState.availableServices
    launch { handlePickupLocation.invoke(porterPlace, geoRegion, availableServices, PickupPlaceListener()) }
  }

  internal fun handleSelectedPlace(place: Place2) {
    val geoRegion = currentGeoRegion()
    val availableServices = currState.availableServices
    launch { handlePickupLocation.invoke(place, geoRegion, availableServices, PickupPlaceListener()) }
  }

  /**
   * autoSelected is handed unchanged to onCurrentLocationSelected on both paths.
   */
  internal fun handleUserLocation(forceFetch: Boolean, autoSelected: Boolean) {
    // While editing an order, the location being edited is used instead of a fresh fetch.
    val locationToBeEdit = dependencies.editOrderData?.locationToBeEdit
    if (locationToBeEdit != null) {
      addStopListener.onCurrentLocationSelected(locationToBeEdit, autoSelected)
      return
    }
    // The fetch runs in a coroutine, so the listener is called only after the location resolves.
    launch {
      val location = currentLocationUseCase.invoke()
      addStopListener.onCurrentLocationSelected(location, autoSelected)
    }
  }

  private suspend fun logLocationSearchTap() {
    collectSafeForeground(eventSource.didTapSearchLocation()) {
      analytics.logLocationSearchTap()
    }
  }

  /**
   * Only GeoCodingError is logged; every other SearchError kind is ignored.
   */
  internal fun maybeLogGeoCodingError(geoCodingStatus: SearchLocationStateV2.SearchError) {
    if (geoCodingStatus is SearchLocationStateV2.SearchError.GeoCodingError) {
      analytics.logGeoCodingFailure(geoCodingStatus)
    }
  }

  private suspend fun onWaitingForQueryChange() {
    collectSafeForeground(eventSource.onWaitingForQueryChange()) {
      analytics.logWaitingForQuerySearch(it)
    }
  }

  /**
   * Reads the config's latest value once at activation, so a later config emission does not update
   * this limit.
   */
  private suspend fun updateMinCharCountForLocationSearch() {
    reducer.updateMinCharCountForLocSearch(appConfigBookingRepo.lastValue.minCharCountForLocationSearch)
  }

  /**
   * Like the character limit, the delay is read once from the config's latest value and is not
   * refreshed afterwards.
   */
  private suspend fun updateSearchDelayTime() {
    reducer.updateSearchDelayTime(appConfigBookingRepo.lastValue.searchDelayTime)
  }

  internal suspend fun updateStatusToShowMinCharacter(show: Boolean) {
    reducer.updateStatusToShowMinCharacter(show)
  }

  /**
   * skipChecks defaults to true, and each caller shown here uses the default. The geo region
   * response and the services come from the temporary geo-region state at the moment of the call.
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

    /**
     * Each pickup-address tap creates a new PickupAddressTapHandler, which logs the tap and asks
     * the listener for the pickup search.
     */
    inner class PickupLocationCollector {
        suspend operator fun invoke() {
            collectSafeForeground(
                eventSource.didTapPickupLocation()
            ) { PickupAddressTapHandler(this@SearchLocationInteractorV2)() }
        }
    }

    /**
     * Each clear-icon click is passed with its value to a new ClearIconClickCoroutine.
     */
    inner class ClearIconClickCollector {
        suspend operator fun invoke() {
            collectSafeForeground(
                eventSource.onClearIconClick()
            ) { ClearIconClickCoroutine(this@SearchLocationInteractorV2)(it) }
        }
    }

    /**
     * Each emission of the favourite-places parameter stream is handed to a new
     * FavouritePlacesStreamCoroutine.
     */
    inner class FavouritePlacesHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                dependencies.favouritePlacesStream
            ) { places ->
                FavouritePlacesStreamCoroutine(this@SearchLocationInteractorV2)(places)
            }
        }
    }

    /**
     * Each locate-on-map tap runs a new LocateOnMapTapHandler, which fetches and reports the
     * current location.
     */
    inner class LocateOnMapCollector {
        suspend operator fun invoke() {
            collectSafeForeground(
                eventSource.didTapLocateOnMap()
            ) { LocateOnMapTapHandler(this@SearchLocationInteractorV2)() }
        }
    }

  /**
   * Each back tap is handed to a new BackTapCoroutine along with the event value.
   */
  private inner class BackTapHandler {
    suspend operator fun invoke() {
      this@SearchLocationInteractorV2.collectSafeForeground(
        eventSource.didTapBack()
      ) { BackTapCoroutine(this@SearchLocationInteractorV2)(it) }
    }
  }

  /**
   * Both callbacks detach the saved places. Selection also feeds the uuid into the
   * address-selection stream.
   */
  inner class BackAndSavedAddressListener : SavedAddressesListener {
    /**
     * The detach runs in a coroutine, so this callback returns at once.
     */
    override fun onBackTap() {
      launch {
        // This calls the private invoke below, which detaches the saved places.
        this@BackAndSavedAddressListener()
      }
    }

    override fun onSavedAddressSelected(
      uuid: String,
    ) {
      // The detach is launched without waiting, so the uuid below is emitted possibly before the
      // saved places are gone.
      launch {
        this@BackAndSavedAddressListener()
      }
      // The uuid joins the recent-address taps in didAddressSelect, so a saved address goes
      // through the same validation and tracking as a recent one.
      searchQueryFlow.tryEmit(uuid)
    }

    private suspend operator fun invoke() {
      DetachSavedPlacesAction(this@SearchLocationInteractorV2)()
    }
  }

    /**
     * Each emission of fenraZoStatusStream from the params is handed to a new
     * FenraZoStatusCoroutine.
     */
    inner class FenraZoCollector {
        suspend operator fun invoke() {
            collectSafeForeground(
                dependencies.fenraZoStatusStream
            ) { FenraZoStatusCoroutine(this@SearchLocationInteractorV2)(it) }
        }
    }

    /**
     * Every query change is passed to a new QueryChangesContinuation.
     */
    inner class QueryChangeHandler constructor() {
        suspend operator fun invoke() {
            collectSafeForeground(
                eventSource.onQueryChange()
            ) { QueryChangesContinuation(this@SearchLocationInteractorV2)(it) }
        }
    }

    /**
     * Builds its source flow from the reducer's state stream and a currState supplier, and runs
     * each value through a new ReverseGeocodedQueryStreamCoroutine.
     */
    inner class ReverseGeocodedQueryStreamHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                currentLocationProvider.invoke(
                    reducer.stateStream,
                    { currState })
            ) { ReverseGeocodedQueryStreamCoroutine(this@SearchLocationInteractorV2).run(it) }
        }
    }

    inner class SaveIconTapHandler {
        internal fun getAddFavouriteParams(
            locationType: LocationType,
            previousPlace: Place2.PreviousPlace
        ): AddOrEditFavouriteParams =
            AddOrEditFavouriteParams(locationType, FavouriteEditAction.AddFavourite(previousPlace))

        /**
         * Looks the uuid up in previousPlacesList, so with the remote flag on it searches the
         * recommended places that could be mapped.
         */
        internal fun maybeGetPreviousPlace(uuid: String): Place2.PreviousPlace? =
            previousPlacesList().firstOrNull { it.uuid == uuid }

        suspend operator fun invoke() {
            // A uuid with no matching recent place is skipped. A match opens the add-favourite
            // screen with a handler bound to that place.
            eventSource.didTapSaveIcon().collect { uuid ->
                val previousPlace = maybeGetPreviousPlace(uuid) ?: return@collect
                router.attachAddFavourite(getAddFavouriteParams(dependencies.locationType, previousPlace), FavouriteEditHandler(previousPlace))
            }
        }
    }

    /**
     * Keeps the geo region from the failed lookup so that a retry validates the place against the
     * same region.
     */
    inner class PlaceRetryHandler constructor(
        val geoRegion: GeoRegion?
    ) : LordeRexListener {

        override fun onRetry(porterPlace: Place2) {
            handlePickupSelection(
                porterPlace = porterPlace,
                geoRegion = geoRegion
            )
        }

        override suspend fun onBackTap() {
            // Back only closes the retry sheet; nothing is selected.
            router.detachLordeRex()
        }
    }

    inner class SavedPlacesTapHandler {
        /**
         * The argument only goes into the params. The mode comes from dependencies.locationType:
         * PickUp gives PICKUP, and DropOff, Waypoint and SavedAddress give BOOKING.
         */
        internal fun getSavedPlacesParams(locationType: LocationType): SavedPlacesParams {
            val editOrderData = dependencies.editOrderData
            val mode =
                if (dependencies.locationType is LocationType.PickUp) SavedPlacesParams.SavedPlacesSource.PICKUP
                else SavedPlacesParams.SavedPlacesSource.BOOKING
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
            // some favourite, give numRecos 5, numRecosDoorstepDetails 3, numSavedRecos 2 and
            // numUnsavedRecos 3.
            val unprocessed = previousPlaces.count { it.doorStepAddress != null }
            // Counts previous places that have at least one favourite at the same location. A
            // previous place with several matching favourites still counts once.
            val accepted =
                previousPlaces.mapNotNull { previousPlace ->
                    favouritePlaces.firstOrNull { it.location == previousPlace.location }
                }.size
            analytics.logRecommendationsShown(
                numRecos = previousPlaces.size,
                numUnsavedRecos = previousPlaces.size - accepted,
                numRecosDoorstepDetails = unprocessed,
                numSavedRecos = accepted
            )
        }

        suspend operator fun invoke() {
            // With the remote flag on, it fires on each distinct non-empty favourites list from
            // state and reads the recents from the recommended places. Otherwise it combines the
            // two param streams, which fires only after both have emitted and then again whenever
            // either one emits.
            if (canUseLRM) {
                collectSafeBackground(stateStream
                    .map { it.favouritePlaces }
                    .filter { it.isNotEmpty() }
                    .distinctUntilChanged()) {
                    logRecommendationsShown(currState.favouritePlaces, previousPlacesList())
                }
            } else {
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
        internal fun maybeTrackLocationClicked(uuid: String, favouritePlace: Place2.FavouritePlace?) {
            // For example, a uuid that is not a favourite and is the third recent gives index 2
            // and RECENT. A favourite whose location is not among the recents gives -1, so nothing
            // is tracked.
            val (index, placeListType) = if (favouritePlace == null) {
                Pair(previousPlacesList().indexOfFirst { it.uuid == uuid }, PlaceListType.RECENT)
            } else {
                Pair(getIndexOfPlaceInRecent(favouritePlace.location), PlaceListType.SAVED)
            }
            if (index != -1) {
                analytics.trackLocationClicked(index, placeListType)
            }
        }

        suspend operator fun invoke() {
            // The keyboard flag is cleared for every selected uuid, known or not. The click
            // tracking runs in its own coroutine.
            collectSafeBackground(didAddressSelect()) { uuid ->
                val selectedPlace = getSelectedFavouritePlace(uuid)
                reducer.updateShouldShowKeyboard(false)
                launch {
                    maybeTrackLocationClicked(uuid, selectedPlace)
                }
            }
        }
    }


    inner class UpdateGeoRegionRelatedDataHandler constructor() {
        suspend operator fun invoke() {
            // A null region state gives null polygons and a null region. The drop-off restrictions
            // are read from the restrictions repo's latest value, so only region emissions cause a
            // recompute.
            collectSafeForeground(geoRegionBookingRepo.values) { geoRegionUpdaterState ->
                val dropPolygon = geoRegionUpdaterState?.dropPolygon
                val dropOffRestrictionsProvider = restrictionUtils.getDropOffRestrictions(restrictionsBookingRepo.lastValue)
                reducer.updateFinalGeoRegionData(
                    geoPolygon = geoRegionUpdaterState?.pickupPolygon,
                    geoRegion = geoRegionUpdaterState,
                    searchValidationData = SearchValidationData(
                        allowedPolygon = dropPolygon,
                        restrictions = dropOffRestrictionsProvider
                    )
                )
            }
        }
    }

    inner class PickUpAddressHandler constructor() {
        suspend operator fun invoke() {
            // Collection is handed to UpdatePickUpAddressCoroutine for each order-repo value.
            collectSafeForeground(
                homeOrderRepo.values,
                UpdatePickUpAddressCoroutine(this@SearchLocationInteractorV2)
            )
        }
    }

    inner class UpdateAppConfigRelatedDataHandler constructor() {
        /**
         * Each config emission updates the courier config in the final geo-region data and
         * replaces the available services.
         */
        suspend operator fun invoke() =
            collectSafeBackground(appConfigBookingRepo.values) {
                reducer.updateFinalGeoRegionData(it.intercityCourierConfig)
                reducer.updateAvailableServices(it.services)
            }
    }

    inner class GeoRegionInfoHandler {
        suspend operator fun invoke() {
            // Each region-info value goes to UpdateTemporaryGeoRegionCoroutine, in the background
            // rather than the foreground.
            collectSafeBackground(
                geoRegionInfoRepo.values,
                UpdateTemporaryGeoRegionCoroutine(this@SearchLocationInteractorV2)
            )
        }
    }

    inner class VoiceSearchNudgeHandler constructor() {
        /**
         * Runs once at activation and fires the nudge only when the params ask for the voice icon.
         */
        operator fun invoke() {
            if (dependencies.showVoiceSearchIcon)
                analytics.triggerVoiceSearchIconNudge()
        }
    }

    inner class VoiceSearchTapHandler constructor() {
        suspend operator fun invoke() {
            // Each tap launches two analytics events and then runs the speech conversion in the
            // same collector.
            eventSource.didTapVoiceSearchIcon().collect {
                launch {
                    analytics.trackVoiceIconClicked()
                }

                launch { analytics.recordVoiceSearchIconTappedEvent() }

                runSafely(
                    doSomething = {
                        // The recognised text is fed back as the search text, tagged
                        // SPEECH_TO_TEXT, so voice input goes the same way as typed input.
                        StartSpeechToTextConverterAction(this@SearchLocationInteractorV2).run { invoke() }
                    },
                    handler = {
                        when (it) {
                            // No recognised speech is reported on its own and shown to the user as
                            // a toast.
                            SpeechToTextException.NoDataFoundException -> {
                                analytics.recordSpeechToTextWithNoOutputEvent()
                                keyboardController.showToast(message = "")
                            }

                            // These four known failures are only recorded. Any other throwable is
                            // rethrown from the handler.
                            SpeechToTextException.SpeechToTextNotSupportedException,
                            SpeechToTextException.TaskCancelledException,
                            SpeechToTextException.UnhandledException,
                            RecordAudioPermissionException
                            -> {
                                analytics.recordSpeechToTextExceptionEvent(it)
                            }

                            else -> throw it
                        }
                    }
                )
            }
        }
    }

    inner class SearchFocusHandler constructor() {
        suspend operator fun invoke() {
            // Suspends until the search field first gets focus, so this check happens once and
            // never again after that.
            eventSource.suspendTillSearchGetsFocus()
            if (currState.shouldShowKeyboard) {
                keyboardController.showKeyboard()
            }
        }
    }

    inner class LifeCycleCollector constructor() {
        suspend operator fun invoke() {
            // Consecutive equal lifecycle events are dropped before SpeechToTextEventCollector
            // sees them.
            speechToTextUseCase.lifeCycleStream
                .distinctUntilChanged()
                .collect(SpeechToTextEventCollector(this@SearchLocationInteractorV2))

        }
    }

    inner class UseCurrLocationTapHandler {

        suspend operator fun invoke() {
            collectSafeForeground(
                eventSource.didTapUseCurrLocation(),
                UseCurrLocationTapCoroutine(this@SearchLocationInteractorV2)
            )
        }
    }

    inner class PreviousPlacesCollector {
        suspend operator fun invoke() {
            // Each previous-places emission goes to a new PreviousPlacesContinuation.
            dependencies.previousPlacesStream
                .collectSafeForeground { PreviousPlacesContinuation(this@SearchLocationInteractorV2)(it) }
        }
    }

    /**
     * The place may be null, but only didTapContinue needs it, and that throws
     * IllegalStateException if it is null.
     */
    inner class LocationScreenEventsHandler(val place: PorterPlace?) : LocationScreenEvents {
        override fun didTapChangeLocation() {
            launch { DetachRalvoFenAlertCoroutine(this@SearchLocationInteractorV2).run() }
        }

        override fun didTapContinue() {
            val placeValue = place ?: throw IllegalStateException(
                "Can not be handled here as this method not get invoked if it's null"
            )

            // The alert detach is launched and does not wait, so notifyPlaceSelected runs without waiting
            // for the detach to finish.
            launch { DetachRalvoFenAlertCoroutine(this@SearchLocationInteractorV2).run() }
            // The place is selected with the default skipChecks of true, so Continue accepts a
            // place the alert flagged.
            notifyPlaceSelected(placeValue)
        }

        override fun goBackRequest() {
            // Both of these callbacks throw IllegalStateException if they are ever invoked on this
            // handler.
            throw IllegalStateException("Implementation not required here")

        }

        override fun gotItRequest() {
            throw IllegalStateException("Implementation not required here")
        }

        override fun onBackTap() {
            launch { DetachRalvoFenAlertCoroutine(this@SearchLocationInteractorV2).run() }
        }

        override fun handleDeepLink(uri: String, params: Map<String, String>) {
            // Deep links from the alert are forwarded unchanged to the listener as a courier promo
            // request.
            addStopListener.onCourierPromoRequest(uri, params)
        }

    }

    inner class PlaceSelectedHandler {
        suspend operator fun invoke() {
            // The onEach step calls invoke with the state, which hides the keyboard for every
            // validation result before the continuation handles it.
            collectSafeForeground(
                validateAndGetPorterPlaceUseCase(
                    didAddressSelect(),
                    { currState }
                ).onEach { this@PlaceSelectedHandler(it) }
            ) { PlaceSelectedHandlerContinuation(this@SearchLocationInteractorV2, this@PlaceSelectedHandler)(it) }
        }

        // Without a pickup location the short trip check is skipped; otherwise the
        // default flow only goes on when the warning handling allows it.
        internal suspend fun handleDropOffLocation(liveState: PlaceState.PlaceLiveState) {
            val pickupLocation = homeOrderRepo.lastValue?.pickupPlace?.location
            if (pickupLocation == null) {
                proceedWithDefaultPlaceSelectedFlow(liveState)
                return
            }
            // When this returns false, the method neither selects the place nor clears the loading
            // flag.
            val shouldProceed = shortTripWarningUseCase.handleShortTripWarning(
                pickupLocation,
                liveState.place.location
            )
            if (shouldProceed) {
                proceedWithDefaultPlaceSelectedFlow(liveState)
            }
        }

        /**
         * A saved-address search notifies the listener directly. Any other type launches the
         * continuation and returns without waiting, so loading is cleared before that continuation
         * finishes.
         */
        internal suspend fun proceedWithDefaultPlaceSelectedFlow(liveState: PlaceState.PlaceLiveState) {
            if (dependencies.locationType is SearchLocationRequest.SavedAddress) {
                notifyPlaceSelected(liveState.place)
            } else
                launch { PlaceSelectedFlowContinuation(this@SearchLocationInteractorV2, liveState)(this) }

            reducer.setLoading(false)

            // The "Saved" or "Recent" label follows the screen's location type, not the source of
            // the selected place.
            if (dependencies.locationType is SearchLocationRequest.SavedAddress) {
                analytics.logEditOrderPlaceSelected("Saved")
            } else {
                analytics.logEditOrderPlaceSelected("Recent")
            }

        }

        /**
         * The state is not used; every validation result just hides the keyboard.
         */
        suspend operator fun invoke(state: PlaceState) {
            keyboardController.hideKeyboard()
        }
    }

    inner class RecommendedPlacesStateHandler {
        suspend operator fun invoke() {
            // Runs once at activation and waits for the current location before it asks for
            // recommendations.
            reducer.updateRecommendedPlaces(recommendedPlacesUseCase(createRecommendPlacesRequest()))
        }

        private suspend fun createRecommendPlacesRequest(): RecommendedPlacesRequest {
            val currentLocation = currentLocationUseCase()
            val pickupLocation = homeOrderRepo.lastValue?.pickupPlace?.location

            // DropOff and Waypoint request DROP; PickUp and SavedAddress request PICKUP. The
            // pickup coordinates are null when the order has no pickup place yet.
            return RecommendedPlacesRequest(
                type = when (dependencies.locationType) {
                    is SearchLocationRequest.DropOff -> RecommendedPlacesType.DROP
                    is SearchLocationRequest.PickUp -> RecommendedPlacesType.PICKUP
                    is SearchLocationRequest.Waypoint -> RecommendedPlacesType.DROP
                    is SearchLocationRequest.SavedAddress -> RecommendedPlacesType.PICKUP
                },
                category = dependencies.selectedService?.value,
                customerLat = currentLocation.lat,
                customerLng = currentLocation.lng,
                pickupLat = pickupLocation?.lat,
                pickupLng = pickupLocation?.lng,
                geoRegionId = geoRegionBookingRepo.lastValue?.id
            )
        }
    }

    inner class MaybeUpdateCurrLocation {
        /**
         * Without the location permissions it stores a null location. Either way it marks the
         * current location as initialized, so state records that the lookup is over.
         */
        suspend fun maybeUpdateCurrLocation() {
            val permissions = listOf(PermissionType.FineLocation, PermissionType.CoarseLocation)
            if (permissionChecker.isGranted(permissions).not()) {
                updateCurrLocation(null)
                return
            }
            val location = currentLocationUseCase.invoke()
            updateCurrLocation(location)
        }

        suspend fun updateCurrLocation(location: PorterLocation?) {
            reducer.updateCurrLocation(location)
            reducer.updateCurrLocationInitialized()
        }

        suspend fun invoke() {
            // Only drop-off searches load the current location here.
            if (dependencies.locationType is SearchLocationRequest.DropOff) {
                maybeUpdateCurrLocation()
            }
        }
    }

    /**
     * Receives the results of handlePickupLocation. Valid places are selected, invalid ones show
     * the service alert, and lookup failures open the retry sheet.
     */
    inner class PickupPlaceListener : PickupPlaceCallbacks {
        // Picks the no-service or selected-service error, reports it and shows the unavailable-service alert.
        private suspend fun showPickupErrors(porterPlace: Place2) {
            val alertParams = buildServiceUnavailableAlertParams(dependencies.selectedService, porterPlace)
            val availableServices = currState.availableServices
            val geoRegion = currentGeoRegion()
            // An empty filtered list means no service works at this place. For example, zero
            // services gives NO_SERVICE_AVAILABLE_ERROR, and two services that do not include the
            // chosen one gives SELECTED_SERVICE_NOT_AVAILABLE_ERROR.
            val noServiceAvailable =
                serviceAvailabilityChecker.invoke(geoRegion, porterPlace, availableServices).isEmpty()
            launch {
                analytics.trackPickupIsNotServiceable(porterPlace)
            }
            val error = if (noServiceAvailable) {
                ServiceabilityError.NO_SERVICE_AVAILABLE_ERROR
            } else {
                ServiceabilityError.SELECTED_SERVICE_NOT_AVAILABLE_ERROR
            }
            // Emitted before the alert is attached; the replay lets the alert read it.
            errorEvents.tryEmit(error)
            router.attachRalvoFenAlert(alertParams, LocationScreenEventsHandler(porterPlace))
        }

        override suspend fun updateTemporaryGeoRegionInfo(geoRegionInfo: GeoRegionInfo) {
            // Replaces the available services with those of the region's app config and stores the
            // region as temporary data, which currentGeoRegion then prefers over the final region.
            reducer.updateAvailableServicesAndTemporaryGeoRegionData(
                serviceList = geoRegionInfo.appConfig.services,
                temporaryGeoRegionData = SearchLocationStateV2.TemporaryGeoRegionData(
                    geoRegionInfo,
                ),
            )
        }

        override fun onValidPickupPlace(porterPlace: Place2) {
            launch {
                handleValidPickupPlace(porterPlace)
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
            // The failure is recorded, then the place is emitted with true before the retry sheet
            // attaches, so the sheet's replaying stream already holds it.
            ExceptionRecorder.recordException(this@SearchLocationInteractorV2, throwable)
            geoRegionErrors.tryEmit(porterPlace to true)
            launch {
                router.attachLordeRex(LordeRexParams(geoRegionErrors), PlaceRetryHandler(geoRegion))
            }
        }
    }


    override fun didBecomeActive() {
        // Every launch below starts its own coroutine, so the order of these lines does not make
        // one collector wait for another.
        super.didBecomeActive()
        launch { analytics.loadSearchScreenLoaded() }
        launch {
            // The one-time lat-long fetch is awaited only inside this coroutine, so the other
            // launches are not held up.
            val currentLatLng: PorterLatLong? = oneTimeLatLongFetcher.fetchCurrentLatLng()
            analytics.loadSearchScreenLoadedV2(dependencies.selectedService, currentLatLng, dependencies.bookingSource)
        }
        launch {
            val editOrderData = dependencies.editOrderData
            if (editOrderData != null && editOrderData.returnToPrevScreen) {
                analytics.logSearchScreenOpenedV3(editOrderData.editType)
            }
        }
        launch { analytics.trackSearchLoadEventToCAM() }
        launch { BackTapHandler()() }
        launch { QueryChangeHandler()() }
        launch { GooglePlacesQueryStreamHandler(this@SearchLocationInteractorV2)() }
        launch { ReverseGeocodedQueryStreamHandler()() }
        launch { ClearIconClickCollector()() }
        launch { SavedPlacesTapHandler()() }
        launch { FavouritePlacesHandler()() }
        launch { PreviousPlacesCollector()() }
        launch { FenraZoCollector()() }
        launch { SaveIconTapHandler()() }
        launch { UseCurrLocationTapHandler()() }
        launch { RecommendedPlacesStateHandler()() }
        launch { LocateOnMapCollector()() }
        launch { PlaceSelectedHandler()() }
        launch { VoiceSearchTapHandler()() }
        launch { MaybeUpdateCurrLocation().invoke() }
        launch { LifeCycleCollector()() }
        launch { PickUpAddressHandler()() }
        launch { PickupLocationCollector()() }
        launch { SearchFocusHandler()() }
        // Waypoint searches skip the three geo-region update steps.
        if (dependencies.locationType !is SearchLocationLocationType.Waypoint) {
            launch { UpdateGeoRegionFirstStep(this@SearchLocationInteractorV2)() }
            launch { UpdateGeoRegionSecondStep(this@SearchLocationInteractorV2)() }
            launch { UpdateGeoRegionThirdStep(this@SearchLocationInteractorV2)() }
        }
        launch { AddStopVisibilityHandler()() }
        launch { AddStopTapHandler()() }
        launch { logLocationSearchTap() }
        launch { updateMinCharCountForLocationSearch() }
        launch { RecordRecentPlacesViewedHandler()() }
        launch { RecordRecentPlacesTapHandler()() }
        launch { onWaitingForQueryChange() }
        launch { updateSearchDelayTime() }
        launch { VoiceSearchNudgeHandler()() }
    }


    /**
     * Must be assigned before any handler attaches an alert, sheet or add-favourite screen.
     * Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var router: SearchLocationAlertAttacher

    private inner class AddStopTapHandler {
      suspend operator fun invoke() = collectSafeForeground(eventSource.didTapAddStop()) {
        trackAddStopTap()
        // Resolved before hiding the keyboard, so a non-drop-off state throws before any listener
        // call is made.
        val contactAddress = maybeGetPickUpPorterContactAddress()
        keyboardController.hideKeyboard()
        addStopListener.onAddStopRequest(contactAddress)
      }

      private fun trackAddStopTap() {
        launch { analytics.logAddStopTap() }
        launch { analytics.trackAddStopClicked() }
      }

      private fun maybeGetPickUpPorterContactAddress() =
        (currState.type as? SearchLocationRequest.DropOff)?.pickupContactAddress
            ?: error("Add Stop should be shown only in case DropOff")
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
        // The button is shown only for a drop-off search that displays the pickup address.
        if (shouldShowAddStop.not()) return

        // Waits one second, then switches to the main dispatcher before running the animation.
        delay(1_000)
        withContext(mainDispatcher) {
          eventSource.showAddStopWithAnimation()
        }
      }
    }

    /**
     * A plain nested class that reaches state, reducer and analytics through the interactor it
     * holds.
     */
    class GooglePlacesQueryStreamHandler(private val interactor: SearchLocationInteractorV2) {
        suspend fun collect(state: OrderListState) {
            // The initial state turns loading on. An error logs the current query and stores the
            // error. A live state stores the returned places.
            when (state) {
                OrderListState.OrderListInitialState -> {
                    interactor.reducer.setLoading(boolean = true)
                }
                is OrderListState.OrderListErrorState -> {
                    interactor.analytics.logInvalidSearch(interactor.currState.queryInfo)
                    interactor.reducer.setError(error = state.error)
                }
                is OrderListState.OrderListLiveState -> {
                    interactor.reducer.setGooglePlaces(places = state.data)
                }
            }
        }

      suspend operator fun invoke() {
        val currentStateSupplier = { interactor.currState }
        // The results flow is rebuilt from the reducer's state stream, with currState read through
        // the supplier each time the flow asks.
        val searchResultsFlow = interactor.flowCombiner(interactor.reducer.stateStream, currentStateSupplier)
        interactor.collectSafeForeground(searchResultsFlow) { collect(it) }
      }
    }

    inner class FavouriteEditHandler(private val previousPlace: Place.PreviousPlace) :
      AddOrEditFavouriteListener {
      override fun onAddOrEditFavouriteSuccess() {
        // Logs the place's current index among the recents, or -1 if it is no longer there. True
        // means saved and false means closed, and the add-favourite screen is detached either way.
        analytics.logRecentToSavedAddress(getIndexOfPlaceInRecent(previousPlace.location), true)
        launch { router.detachAddFavourite() }
      }

      override fun onClose() {
        analytics.logRecentToSavedAddress(getIndexOfPlaceInRecent(previousPlace.location), false)
        launch { router.detachAddFavourite() }
      }
    }


    fun currentGeoRegion(): GeoRegion? {
        // Temporary data from the latest pickup check wins. For example, a temporary response
        // whose region is null falls back to the final region, and that can also be null.
        return currState.temporaryGeoRegionData.geoRegionResponse?.geoRegion
            ?: currState.finalGeoRegionData.geoRegion
    }
    fun buildServiceUnavailableAlertParams(category: VehicleCategory?, place: PorterPlace): RalvoFenAlertParams {
        val isValidPartTruckLoadConfig = currState.finalGeoRegionData
            .partTruckLoadCardConfig
        // The courier card is shown when any available service is a PartTruckLoadItem.
        val showRequestPartTruckLoad: Boolean = currState.availableServices
            .any { it is ServiceItem.PartTruckLoadItem }
        // isRentalSelected is true only when the category equals RENTAL, so a null category gives
        // false.
        return RalvoFenAlertParams(
            ralvoFenSource = SizeVariant.LocationChangeable,
            ralvoFenErrorStream = errorEvents,
            selectedService = category,
            isRentalSelected = category == VehicleCategory.RENTAL,
            pickupGeoRegionName = currentGeoRegion()?.name,
            searchLocation = place.location,
            intercityCourierConfig = isValidPartTruckLoadConfig,
            showCourierCard = showRequestPartTruckLoad
        )
    }

    fun previousPlacesList(): List<PorterPlace.PreviousPlace> {
        return if (remoteConfig.canUseLRM) {
            // Places whose toPreviousPlace returns null are dropped, so this list can be shorter
            // than the recommendations.
            currState.recommendedPlaces.mapNotNull(PorterPlace::toPreviousPlace)
        } else {
            currState.previousPlaces
        }
    }

    suspend fun fetchAndUseCurrLocation(isCurrLocationTap: Boolean, isFinalSelection: Boolean) {
        // Waits for the location first. The two analytics events chosen by isCurrLocationTap then
        // run in their own coroutines, and isFinalSelection goes straight to the listener.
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


    private class LocateOnMapTapHandler(private val interactor: SearchLocationInteractorV2) {
        suspend operator fun invoke() {
            val orderData = interactor.dependencies.editOrderData
            interactor.analytics.logLocateOnMapClicked(orderData?.locationToBeEdit)
            interactor.analytics.logLocateOnMapClickedV2()

            // The fetch runs inside the controller's loader. The keyboard is hidden and its flag
            // cleared only after the fetch returns.
            interactor.keyboardController.withLoader {
                interactor.fetchAndUseCurrLocation(isCurrLocationTap = false, isFinalSelection = false)
            }

            interactor.keyboardController.hideKeyboard()
            interactor.reducer.updateShouldShowKeyboard(boolean = false)
        }
    }

    private class OnPickupValidationListenerImpl(private val interactor: SearchLocationInteractorV2) {

        fun onValidPickupPlace(place: Place2) {
            // Both callbacks detach the retry sheet before handling the place, inside one launched
            // coroutine.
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
            // The two analytics calls are launched, so the pickup request below does not wait for
            // them.
            interactor.launch { interactor.analytics.logPickUpTap() }
            interactor.launch { interactor.analytics.trackPickupLocation() }
            // The pickup request is always tagged with SEARCH as its source.
            interactor.addStopListener.onPickUpPlaceRequest(SearchLocationSource.SEARCH)
        }
    }

    fun handleValidPickupPlace(
        place: Place2,
        source: SearchLocationSource? = null
    ) {
        // A serviceable pickup goes on to the flow's listener as a selected place.
        notifyPlaceSelected(place)
    }
}
