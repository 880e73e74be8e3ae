/*
 * Runs a location search screen by folding user events and data streams into one shared State
 * through the reducer, then handing the chosen place to the listener. didBecomeActive launches
 * initV2, which gives the presenter the VM stream and starts one Rx subscription or coroutine per
 * event source; each writes to stateStream and reads the latest State via stateSupplier. A picked
 * uuid from recent, favourite, saved or search results resolves to a PorterPlace. For a pickup on
 * HOME or RENTAL with a selected service, the place first goes through a geo-region refresh and a
 * serviceability check, which may raise an alert. When a refresh fails, the caller stays suspended
 * until the LordeRex alert's retry resumes the same continuation.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation

import address.mapping.PorterPlace
import address.mapping.toMP
import address.mapping.toPlatform as toPorterPlace
import alert.LordeRexParams
import alert.listener.RetryAlertListener as AlertLordeRexListener
import searchlocation2.VoiceSearchAnalytics
import android.annotation.SuppressLint
import app.favourite.addedit.AddOrEditFavouriteListener
import app.favourite.addedit.AddOrEditFavouriteParams
import app.sheet.RalvoFenAlertParams
import app.location.contract.LocationScreenEvents
import app.ui.res.newMutableReplaySharedFlow
import app.ui.res.recordException
import appflows.AppFlowEndedHandler
import app.flow2.FlowType
import app.config.repo.AppConfigStore
import app.geo.region.GeoRegionSwitchRepo
import app.restrictions2.RestrictionsSwitchRepo
import com.zenrevan.android.customerapp.R
import com.zenrevan.android.customerapp.base.interactor.BaseStateViewInteractor
import com.zenrevan.android.customerapp.base.interactor.BaseStateViewInteractor.VmStreamAware
import com.zenrevan.android.customerapp.model.PorterLocation
import com.zenrevan.android.customerapp.rest.model.GeoRegionConfigsData
import app.favourites.FavouriteEditAction
import geo.toRectangularBounds
import georegion2.GeoRegion
import georegion3.GeoRegionChecker
import app.bookingflow.StateHolderView
import `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces.SavedPlacesParams
import `in`.porter.customerapp.shared.model.AppConfig
import `in`.porter.kmputils.speechtotext.entities.exceptions.SpeechToTextException
import `in`.porter.kmputils.speechtotext.recordaudiopermission.RecordAudioPermissionException
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import app.state2.ViewResult
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.collect
import rib.Bundle2 as Bundle
import app.searchlocation2.SearchLocationRequest as Request
import app.searchlocation2.SearchLocationScreen
import app.searchlocation2.SearchValidationData
import app.status.ConnectionState
import com.uber.autodispose.ObservableScoper
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationInteractor2 as UseCases
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationReducer as StateReducer
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationRouter as Router
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationState as State
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationVM as VM
import app.location2.LocationRequestFactory
import customerapp.base.runSafelyWithLogger
import app.phone.ValidateMobile
import app.permission2.PermissionChecker
import app.customer.Place2 as Place
import restrictions2.RestrictionFilter
import app.rx.callable.ComputationObservable
import app.savedplaces.SavedAddressesListener
import serviceability.ServiceabilityError
import serviceability.SizeVariant
import serviceability2.FilterServices
import app.navigation.ServiceItem
import app.navigation.VehicleCategory
import app.speech.ConvertSpeechToText
import app.common2.AppStringProvider
import app.notification.context.ScreenControls
import app.ui.controls.UiController

/**
 * Every injected field is set after construction, so the handlers started from didBecomeActive are
 * the first code that may read them.
 */
class SearchLocationInteractor(
  coroutineExceptionHandler: CoroutineExceptionHandler,
) : BaseStateViewInteractor<SearchLocationInteractor.Presenter, Router, State, VM>(coroutineExceptionHandler) {

  companion object

  @Inject
  lateinit var stringProvider: AppStringProvider

  @Inject
  lateinit var presenter: Presenter

  @Inject
  lateinit var listener: Listener

  /**
   * Supplies the location type, source screen, selected service, voice icon flag and the
   * previous-place, favourite and connection-status streams read by the handlers.
   */
  @Inject
  lateinit var request: Request

  @Inject
  internal lateinit var useCases: UseCases

  /**
   * Returns update functions that stateStream.update applies to the current State; no handler
   * builds a State by hand.
   */
  @Inject
  internal lateinit var stateReducer: StateReducer

  @Inject
  lateinit var analytics: SearchLocationLogger

  @Inject
  lateinit var validateMobile: ValidateMobile

  @Inject
  lateinit var uiUtilityMP: UiController

  @Inject
  lateinit var uiUtility: ScreenControls

  /**
   * Decides whether a place needs a geo-region refresh (canRefreshGeoRegion) and, when invoked,
   * performs it as an Rx source.
   */
  @Inject
  lateinit var refreshGeoRegionWithResult: GeoRegionChecker

  @Inject
  lateinit var locationFactory: LocationRequestFactory

  @Inject
  lateinit var permissionChecker: PermissionChecker

  @Inject
  lateinit var convertSpeechToText: ConvertSpeechToText

  @Inject
  lateinit var markAppFlowEnded: AppFlowEndedHandler

  @Inject
  lateinit var appConfigBookingRepo: AppConfigStore

  @Inject
  lateinit var getServiceableSpotServices: FilterServices

  /**
   * Its stream supplies the pickup place that UpdatePickUpAddressHandler copies into a DropOff
   * search type.
   */
  @Inject
  lateinit var homeOrderRepo: StateHolderView

  @Inject
  lateinit var geoRegionBookingRepo: GeoRegionSwitchRepo

  /**
   * Only lastValue is read, once per geo-region emission, so a later restrictions change alone
   * does not rewrite the state.
   */
  @Inject
  lateinit var restrictionsBookingRepo: RestrictionsSwitchRepo

  @Inject
  lateinit var restrictionUtils: RestrictionFilter

  @Inject
  lateinit var analyticsMP: VoiceSearchAnalytics

  /**
   * Carries the failed place paired with true to the LordeRex alert; attachLordeRex emits into it
   * before the router attaches the alert that reads it.
   */
  private val lordeRexFlow: MutableSharedFlow<Pair<Place, Boolean>> = newMutableReplaySharedFlow()

  /**
   * Feeds the RalvoFen alert; handleSelectedChangedPickupPlace emits the error kind just before
   * attaching that alert.
   */
  private val serviceabilityErrorFlow: MutableSharedFlow<ServiceabilityError> = newMutableReplaySharedFlow()
  /**
   * No replay and one buffer slot with DROP_LATEST: if a uuid is still waiting to be collected, a
   * newer tryEmit is dropped and returns false instead of suspending.
   */
  private val savedAddressUuidFlow = MutableSharedFlow<String>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_LATEST)

  // Prefers the temporarily fetched geo region over the final one
  private fun currentGeoRegion(): GeoRegion? =
    stateSupplier().temporaryGeoRegionData.geoRegionConfigData?.geoRegionInfo?.geoRegion
      ?: stateSupplier().finalGeoRegionData.geoRegion

  /**
   * The analytics calls and setup each run in their own coroutine, so neither log call delays
   * subscription setup.
   */
  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)
    launch { analytics.logSearchScreenLoaded() }
    launch { analytics.trackSearchLoadEventV2() }
    launch { initV2() }
  }

  /**
   * The VM stream is handed to the presenter before any state writes. Each Rx chain is bound
   * through ObservableScoper to this interactor so it stops when the interactor does. Every
   * handler gets its own coroutine because each collect runs for the screen's lifetime and would
   * otherwise block the next.
   */
  private fun initV2() {
    presenter.setVMStream(vmStream.stream, scopeProvider = this@SearchLocationInteractor)
    // concatMapSingle applies one list update at a time, so a later emission cannot overtake an
    // earlier one.
    request.previousPlacesStream
      .concatMapSingle { places -> stateStream.update(stateReducer.setPreviousPlaces(places)) }
      .to(ObservableScoper(this@SearchLocationInteractor))
      .subscribe()

    request.favouritePlacesStream
      .concatMapSingle { places -> stateStream.update(stateReducer.setFavouritePlaces(places)) }
      .to(ObservableScoper(this@SearchLocationInteractor))
      .subscribe()

    // Only ConnectionState.LOADING maps to true; every other status clears the loading flag.
    request.fenraZoStatusStream
      .concatMapSingle {
        stateStream.update(stateReducer.setFenraZoLoading(it == ConnectionState.LOADING))
      }
      .to(ObservableScoper(this@SearchLocationInteractor)).subscribe()

    // Every state with a query goes to the places search, and each result is written back into
    // the state in arrival order.
    stateStream.stream
      .filter { it.queryInfo != null }
      .to { useCases.toGooglePlaces(it) { stateSupplier() } }
      .concatMapSingle { result ->
        stateStream.update(
          when (result) {
            is ViewResult.Loading -> stateReducer.setLoading(result.loading)
            is ViewResult.Value -> stateReducer.setGooglePlaces(result.value)
            is ViewResult.Error -> {
              // The query is read from the latest state when the error arrives, not from the state
              // that started the search; for example, "a" is not logged while "ab" is.
              val query = stateSupplier().queryInfo?.query
              // Only report missing results for queries of at least two characters
              if (result.error is State.SearchError.ZeroResults && query != null && query.length >= 2) {
                analytics.logNoSearchResults(stateSupplier().queryInfo)
              }
              stateReducer.setError(result.error)
            }
          }
        )
      }
      .to(ObservableScoper(this@SearchLocationInteractor))
      .subscribe()
    launch { handleQueryChanges() }
    launch { MaybeUpdateCurrLocation()() }
    // Each back tap is forwarded to the screen controls, with no state change.
    presenter.didTapBack()
      .to(ObservableScoper(this@SearchLocationInteractor))
      .subscribe { uiUtility.backPressed() }
    launch { ClearIconHandler()() }
    launch { UseCurrLocationHandler()() }
    launch { handleSearchFocus() }
    launch { LocateOnMapHandler()() }
    launch { AddressSelectHandler()() }
    launch { SaveIconHandler()() }
    launch { SavedPlacesHandler()() }
    launch { PickupLocationHandler()() }
    launch { UpdatePickUpAddressHandler()() }
    launch { GeoRegionUpdateHandler()() }
    launch { UpdateAppConfigRelatedDataHandler()() }
    launch { CourierPromoHandler()() }
    launch { SpeechToTextHandler()() }
    launch { SpeechLifecycleHandler()() }
    launch { VoiceSearchNudgeHandler()() }
  }

  /**
   * Recent-address taps and uuids from the saved-places sheet share one pipeline, so both go
   * through selectedPlace and handleSelectedPlace.
   */
  private fun didAddressSelect(): Flow<String> =
    merge(
      presenter.didRecentAddressSelect(),
      savedAddressUuidFlow
    )

  /**
   * Each query change is awaited in the state before the next one is collected. An empty query is
   * logged as cleared and is still written to the state.
   */
  internal suspend fun handleQueryChanges() {
    presenter.onQueryChange()
      .collect { queryInfo ->
        if (queryInfo.query.isEmpty()) {
          analytics.logQueryCleared()
        }
        stateStream.update(stateReducer.onQueryChange(queryInfo)).await()
      }
  }

  /**
   * Suspends once until the field is focused, shows the keyboard once, and then ends; later focus
   * changes are not handled here.
   */
  suspend fun handleSearchFocus() {
    presenter.suspendTillSearchGetsFocus()
    uiUtility.showKeyboard()
  }

  /**
   * A failed or empty location result returns quietly, so the listener is called only with a real
   * location.
   */
  suspend fun fetchAndUseCurrLocation() {
    val location = useCases.getLocation().await().orNull() ?: return
    listener.handleCurrLocation(location)
  }

  /**
   * Builds an AddFavourite action for the given previous place, with the location type converted
   * by toMP.
   */
  internal fun getAddFavouriteParams(locationType: SearchLocationType, place: Place.PreviousPlace): AddOrEditFavouriteParams =
    AddOrEditFavouriteParams(locationType.toMP(), FavouriteEditAction.AddFavourite(place))

  /**
   * Only GeoCodingError is logged; every other search error passes without logging.
   */
  private fun maybeLogGeoCodingError(error: State.SearchError) {
    if (error is State.SearchError.GeoCodingError) {
      analytics.logGeoCodingFailure(error)
    }
  }

  /**
   * Same as the listener call in handleSelectedPlace, except that the serviceable flag is chosen
   * by the caller; didTapContinue passes false.
   */
  private fun updatePlace(porterPlace: PorterPlace, serviceable: Boolean) {
    listener.updatePlace(porterPlace, stateSupplier().temporaryGeoRegionData.geoRegionConfigData, stateSupplier().availableServices, serviceable)
  }

  /**
   * All three conditions must hold for the serviceability path. For example, a PickUp from HOME
   * with no selected service goes straight to the listener, marked serviceable, with no geo-region
   * refresh.
   */
  internal suspend fun handleSelectedPlace(porterPlace: PorterPlace) {
    val selectedService = request.selectedService
    if (request.locationType is SearchLocationType.PickUp &&
      (request.source == SearchLocationScreen.HOME || request.source == SearchLocationScreen.RENTAL) &&
      selectedService != null
    ) {
      handleSelectedChangedPickupPlace(porterPlace, selectedService)
    } else {
      listener.updatePlace(porterPlace, stateSupplier().temporaryGeoRegionData.geoRegionConfigData, stateSupplier().availableServices, true)
    }
  }

  /**
   * Refreshes first, so currentGeoRegion and availableServices reflect the new place before the
   * filter runs. Any category that does not return falls through to the alert below.
   */
  private suspend fun handleSelectedChangedPickupPlace(porterPlace: PorterPlace, vehicleCategory: VehicleCategory) {
    maybeRefreshGeoRegion(porterPlace)
    val serviceItems = getServiceableSpotServices.invoke(currentGeoRegion(), porterPlace, stateSupplier().availableServices)
    when (vehicleCategory) {
      VehicleCategory.TRUCKS -> {
        // Only the first TrucksItem is examined. From RENTAL the place passes only if that item
        // holds a RentalService; from HOME any TrucksItem is enough.
        val trucksItem = serviceItems.filterIsInstance<ServiceItem.TrucksItem>().firstOrNull()
        val isServiceAvailable =
          trucksItem
            ?.services
            ?.filterIsInstance<ServiceItem.TrucksItem.TruckService.RentalService>()
            ?.firstOrNull() != null

        if (request.source == SearchLocationScreen.RENTAL && isServiceAvailable) {
          listener.updatePlace(porterPlace, stateSupplier().temporaryGeoRegionData.geoRegionConfigData, stateSupplier().availableServices, true)
          return
        } else if (request.source != SearchLocationScreen.RENTAL && trucksItem != null) {
          listener.updatePlace(porterPlace, stateSupplier().temporaryGeoRegionData.geoRegionConfigData, stateSupplier().availableServices, true)
          return
        }
      }
      VehicleCategory.TWO_WHEELER_SERVICE -> {
        if (serviceItems.any { it is ServiceItem.TwoWheelerItem }) {
          listener.updatePlace(porterPlace, stateSupplier().temporaryGeoRegionData.geoRegionConfigData, stateSupplier().availableServices, true)
          return
        }
      }
      // Throws for these categories, so this path must only be reached with TRUCKS or
      // TWO_WHEELER_SERVICE.
      VehicleCategory.COMPACT, VehicleCategory.RENTAL -> {
        throw IllegalStateException("It is handled on new flow no need to handle here")
      }
    }
    // Services are filtered again here to choose the error: an empty result means no service at
    // all, otherwise only the selected one is missing. The error is emitted before the alert is
    // attached.
    request.selectedService?.let { selectedService ->
      val configs = RalvoFenAlertParams(
        ralvoFenSource = SizeVariant.LocationChangeable,
        ralvoFenErrorStream = serviceabilityErrorFlow,
        selectedService = selectedService,
        isRentalSelected = request.source == SearchLocationScreen.RENTAL
      )
      serviceabilityErrorFlow.tryEmit(
        if (getServiceableSpotServices.invoke(currentGeoRegion(), porterPlace, stateSupplier().availableServices).isEmpty())
          ServiceabilityError.NO_SERVICE_AVAILABLE_ERROR
        else
          ServiceabilityError.SELECTED_SERVICE_NOT_AVAILABLE_ERROR
      )
      router.attachRalvoFenAlert(configs, PorterPlaceActions(porterPlace = porterPlace))
    }
  }

  /**
   * Change-location and back taps only detach the alert. Continue detaches it and passes the place
   * on as not serviceable. The remaining events throw.
   */
  inner class PorterPlaceActions(private val porterPlace: PorterPlace) : LocationScreenEvents {

    override fun didTapChangeLocation() {
      launch { router.detachRalvoFenAlert() }
    }

    override fun didTapContinue() {
      launch { router.detachRalvoFenAlert() }
      // Runs at once and does not wait for the detach coroutine.
      updatePlace(porterPlace, false)
    }

    override fun gotItRequest() {
      throw IllegalStateException("Implementation not required here")
    }

    override fun goBackRequest() {
      throw IllegalStateException("Implementation not required here")
    }

    override fun onBackTap() {
      launch { router.detachRalvoFenAlert() }
    }

    override fun handleDeepLink(uri: String, params: Map<String, String>) {
      throw IllegalStateException("Can not be handled here it's handled by new flow")
    }
  }

  /**
   * When no refresh is needed, the state is untouched. After a refresh, the available services are
   * replaced by the new config's services, or by an empty list if it has none, and then any
   * LordeRex alert is detached.
   */
  suspend fun maybeRefreshGeoRegion(porterPlace: PorterPlace) {
    val geoRegion = currentGeoRegion()
    if (refreshGeoRegionWithResult.canRefreshGeoRegion(porterPlace.location, geoRegion)) {
      val geoRegionConfigsData = refreshGeoRegion(porterPlace, geoRegion)
      stateStream.update(stateReducer.updateAvailableServicesAndTemporaryGeoRegionData(
          availableServices = geoRegionConfigsData.geoRegionInfo?.appConfig?.services ?: emptyList(),
          temporaryGeoRegionData = State.TemporaryGeoRegionData(geoRegionConfigData = geoRegionConfigsData)
        )
      ).await()
      router.detachLordeRex()
    }
  }

  /**
   * Bridges the Rx refresh into a coroutine; the loader shows on subscribe and is dismissed when
   * the source finishes. An error does not resume the continuation; it is handed to the alert
   * listener, so the caller stays suspended until a retry resumes it.
   */
  private suspend fun refreshGeoRegion(porterPlace: PorterPlace, initCurrentGeoRegion: GeoRegion?): GeoRegionConfigsData {
    lateinit var subscription: Disposable
    val result: GeoRegionConfigsData = suspendCoroutine { continuation ->
      subscription = refreshGeoRegionWithResult.invoke(porterPlace.location, initCurrentGeoRegion)
        .doOnSubscribe { uiUtilityMP.showLoader() }
        .doFinally { uiUtilityMP.dismissLoader() }
        .subscribe({
          continuation.resume(it)
        }, {
          attachLordeRex(it, porterPlace, continuation, initCurrentGeoRegion)
        })
    }
    // Each call disposes only the subscription it created.
    subscription.dispose()
    return result
  }

  /**
   * Records the exception, emits the place converted with toMP, then attaches the alert with a
   * listener that holds the pending continuation and the original geo region.
   */
  private fun attachLordeRex(
    e: Throwable,
    porterPlace: PorterPlace,
    continuation: Continuation<GeoRegionConfigsData>,
    geoRegion: GeoRegion?
  ) {
    recordException(e)
    lordeRexFlow.tryEmit(porterPlace.toMP() to true)
    router.attachLordeRex(
      LordeRexParams(
        errorStream = lordeRexFlow
      ),
      LordeRexListener(continuation, geoRegion)
    )
  }

  /**
   * onRetry runs a fresh refreshGeoRegion for the place the alert returns, converted back, using
   * the original region, and resumes the first caller's continuation with that result. A retry
   * that fails again attaches another alert through the same path.
   */
  inner class LordeRexListener(
    private val continuation: Continuation<GeoRegionConfigsData>,
    private val geoRegion: GeoRegion?
  ) : AlertLordeRexListener {
    override fun onRetry(porterPlace: Place) {
      launch { continuation.resume(refreshGeoRegion(porterPlace.toPorterPlace(), geoRegion)) }
    }

    override suspend fun onBackTap() {
      router.detachLordeRex()
    }
  }

  /**
   * Not suspending: it runs once on activation and triggers the nudge only when the request flag
   * is true.
   */
  inner class VoiceSearchNudgeHandler {
    operator fun invoke() {
      when (request.showVoiceSearchIcon) {
        true -> analyticsMP.triggerVoiceSearchIconNudge()
        false -> return
      }
    }
  }

  inner class SaveIconHandler {
    suspend operator fun invoke() {
      presenter.didTapSaveIcon()
        .collect(SaveIconClickCollector(this@SearchLocationInteractor))
    }
  }

  /**
   * Each tap attaches the saved-places sheet, using the location type from the current state.
   */
  inner class SavedPlacesHandler {
    suspend operator fun invoke() {
      presenter.didTapSavedPlaces()
        .collect {
          router.attachSavedPlaces(getSavedPlacesParams(stateSupplier().type), SavedPlacesListener())
        }
    }

    internal fun getSavedPlacesParams(locationType: SearchLocationType): SavedPlacesParams =
      SavedPlacesParams(locationType.toMP())
  }

  /**
   * Each region emission writes the pickup polygon's bounds, the region itself and the drop-off
   * validation data; a null region gives null bounds and a null allowed polygon.
   */
  inner class GeoRegionUpdateHandler {
    @Suppress("ComplexMethod", "LongMethod")
    suspend operator fun invoke() {
      geoRegionBookingRepo.values
        .collect { geoRegion ->
          val geoFencedData = getSearchValidationData(geoRegion)
          stateStream.update(stateReducer.updateFinalGeoRegionData(geoRegion?.pickupPolygon?.toRectangularBounds(), geoRegion, geoFencedData)).await()
        }
    }

    private fun getSearchValidationData(geoRegion: GeoRegion?): SearchValidationData =
      SearchValidationData(
        allowedPolygon = geoRegion?.dropPolygon,
        restrictions = restrictionUtils.getDropOffRestrictions(restrictions = restrictionsBookingRepo.lastValue)
      )
  }

  inner class PickupLocationHandler {
    suspend operator fun invoke() {
      presenter.didTapPickupLocation()
        .collect(PickupAddressTapCollector(this@SearchLocationInteractor))
    }
  }

  /**
   * For each config, the courier config is written first and then the services, each awaited
   * before the next.
   */
  inner class UpdateAppConfigRelatedDataHandler {
    suspend operator fun invoke() {
      appConfigBookingRepo.values
        .collect { appConfigData ->
          updatePartTruckLoadCardConfig(appConfigData)
          updateAvailableServices(appConfigData)
        }
    }

    private suspend fun updateAvailableServices(appConfigData: AppConfig) {
      stateStream.update(stateReducer.updateAvailableServices(appConfigData.services)).await()
    }

    private suspend fun updatePartTruckLoadCardConfig(appConfigData: AppConfig) {
      // Stores the intercity courier config in the final geo region data, where
      // CourierPromoHandler reads its deep link.
      stateStream.update(stateReducer.updateFinalGeoRegionData(appConfigData.intercityCourierConfig)).await()
    }
  }

  /**
   * Only DropOff searches fetch a current location; every other type leaves it unset.
   */
  inner class MaybeUpdateCurrLocation {
    @SuppressLint("MissingPermission")
    suspend operator fun invoke() {
      when (request.locationType) {
        is SearchLocationType.PickUp -> Unit // Do Nothing
        is SearchLocationType.DropOff -> {
          maybeUpdateCurrLocation()
        }
        SearchLocationType.SavedAddress -> Unit // Do Nothing
        is SearchLocationType.Waypoint -> Unit // Do Nothing
      }
    }

    /**
     * With permission granted but no location, neither the location nor the initialized flag is
     * written. With permission denied, a null location is written and the state is marked
     * initialized.
     */
    private suspend fun maybeUpdateCurrLocation() {
      when (
        permissionChecker.isGranted(
          permissions = locationFactory.getPermissions()
        )
      ) {
        true -> {
          when (val loc = useCases.getLocation().await()?.orNull()) {
            null -> {
              // No location available, nothing to update
            }
            else -> {
              updateCurrLocation(loc)
            }
          }
        }
        false -> {
          updateCurrLocation(null)
        }
      }
    }

    /**
     * Location first, then the initialized flag, each awaited, so an observer never sees the flag
     * set before the location.
     */
    private suspend fun updateCurrLocation(newLocation: PorterLocation?) {
      stateStream.update(func = stateReducer.updateCurrLocation(newLocation))
        .await()
      stateStream.update(func = stateReducer.updateCurrLocationInitialized())
        .await()
    }
  }

  /**
   * concatMapMaybe handles one uuid at a time, and an empty Maybe skips that uuid. The loader is
   * dismissed when the stream ends or is disposed. Each resolved place is handled in a new
   * coroutine, so two selections can be handled at the same time.
   */
  inner class AddressSelectHandler {
    @Suppress("LongMethod")
    suspend operator fun invoke() {
      didAddressSelect()
        .asObservable()
        .concatMapMaybe { uuid -> selectedPlace(uuid) }
        .doFinally {
          uiUtilityMP.dismissLoader()
        }
        .to(ObservableScoper(this@SearchLocationInteractor))
        .subscribe { porterPlace -> launch { handleSelectedPlace(porterPlace) } }
    }
  }

  /**
   * A recent or saved place is used as it is. A Google place is geocoded first, with a failure
   * logged and written into the state; an unknown uuid selects nothing.
   */
  private fun selectedPlace(uuid: String): Maybe<PorterPlace> {
    // State is read once. A previous place wins over a favourite with the same uuid, and both win
    // over a search result.
    val state = stateSupplier()
    val localPlace: Place? = useCases.maybeGetPreviousPlace(uuid, state)
      ?: state.favouritePlaces.find { it.uuid == uuid }
    if (localPlace != null) return Maybe.just(localPlace.toPorterPlace())
    val googlePlace = state.googlePlaces.find { it.uuid == uuid } ?: return Maybe.empty()
    // Loading and error results become empty Maybes after updating the state. firstElement
    // completes on the first resolved place; if none arrives, nothing is selected.
    return useCases.toSelectedPlaces(Observable.just(googlePlace)) { stateSupplier() }
      .concatMapMaybe { (_, result) ->
        when (result) {
          is ViewResult.Loading -> stateStream.update(stateReducer.setLoading(result.loading)).ignoreElement().toMaybe<PorterPlace>()
          is ViewResult.Error -> {
            maybeLogGeoCodingError(result.error)
            stateStream.update(stateReducer.setError(result.error)).ignoreElement().toMaybe<PorterPlace>()
          }
          is ViewResult.Value -> {
            // The keyboard is hidden before selection handling starts.
            uiUtility.hideKeyboard()
            Maybe.just(result.value)
          }
        }
      }
      .firstElement()
  }

  /**
   * For each tap, the tap is logged before the location is fetched.
   */
  inner class UseCurrLocationHandler {
    suspend operator fun invoke() {
      presenter.didTapUseCurrLocation()
        .onEach { UseCurrLocationTapLogger(this@SearchLocationInteractor)(it) }
        .collect { fetchAndUseCurrLocation() }
    }
  }

  /**
   * A null order or pickup is skipped. Only a DropOff type receives the pickup location and place;
   * other types ignore the emission.
   */
  inner class UpdatePickUpAddressHandler {
    suspend operator fun invoke() {
      homeOrderRepo.stream
        .collect {
          val place = it?.pickupPlace ?: return@collect
          val locationType = stateSupplier().type
          if (locationType is SearchLocationType.DropOff) {
            val value = locationType.copy(
              pickUpLocation = place.location,
              porterPlace = place
            )
            stateStream.update(stateReducer.setDropOffSearchLocationType(value))
              .await()
          }
        }
    }
  }

  inner class SpeechToTextHandler {
    suspend operator fun invoke() {
      presenter.didTapVoiceSearchIcon()
        .collect { startSpeechToTextConverter() }
    }

    /**
     * NoDataFoundException is logged and shows a retry toast; the next four exceptions are only
     * logged; any other error is rethrown.
     */
    private fun handleSpeechToTextException(e: Throwable) {
      when (e) {
        SpeechToTextException.NoDataFoundException -> {
          analyticsMP.recordSpeechToTextWithNoOutputEvent()
          uiUtilityMP.showToast(stringProvider.getString(R.string.try_again_msg))
        }
        SpeechToTextException.SpeechToTextNotSupportedException,
        SpeechToTextException.TaskCancelledException,
        SpeechToTextException.UnhandledException,
        RecordAudioPermissionException -> analyticsMP.recordSpeechToTextExceptionEvent(e)
        else -> throw e
      }
    }

    /**
     * Wraps the conversion call in runSafelyWithLogger with a tag and message, so
     * handleSpeechToTextException decides what a failure does.
     */
    internal suspend fun startSpeechToTextConverter() {
      runSafelyWithLogger(
        { startSpeechToTextConverter(this@SearchLocationInteractor) },
        { handleSpeechToTextException(it) },
        "SearchLocationInteractor",
        "Speech to text conversion failed"
      )
    }
  }

  inner class ClearIconHandler {
    suspend operator fun invoke() {
      presenter.onClearIconClick()
        .collect(ClearIconClickCollector(this@SearchLocationInteractor))
    }
  }

  /**
   * Each tap is logged before the collector handles it.
   */
  inner class LocateOnMapHandler {
    suspend operator fun invoke() {
      presenter.didTapLocateOnMap()
        .onEach { LocateOnMapTapLoggingCoroutine(this@SearchLocationInteractor)(it) }
        .collect(LocateOnMapTapCollector(this@SearchLocationInteractor))
    }
  }

  inner class CourierPromoHandler {
    suspend operator fun invoke() {
      presenter.didTapCourierPromo()
        .collect {
          handleCourierPromoTap()
        }
    }

    /**
     * The tap is always logged. Without a deep link nothing else happens; otherwise the keyboard
     * is hidden and the uri goes to the listener with a fixed screen parameter.
     */
    private fun handleCourierPromoTap() {
      analytics.logCourierPromoTapped()
      stateSupplier().finalGeoRegionData.intercityCourierConfig?.deepLinkUri?.let {
        val params = mapOf("screen" to "search-screen")

        uiUtilityMP.hideKeyboard()
        listener.onCourierPromoTap(it, params)
      }
    }
  }

  /**
   * distinctUntilChanged stops the same lifecycle state from being handled twice in a row.
   */
  inner class SpeechLifecycleHandler {
    suspend operator fun invoke() {
      convertSpeechToText.lifeCycleStream
        .distinctUntilChanged()
        .collect(SpeechToTextStateCollector(this@SearchLocationInteractor))
    }
  }

  /**
   * The waypoint flow is marked ended only when the current search type is DropOff, and before the
   * base class resigns.
   */
  override fun willResignActive() {
    if (stateSupplier().type is SearchLocationType.DropOff) {
      markAppFlowEnded(FlowType.WaypointFlow)
    }
    super.willResignActive()
  }

  /**
   * The sheet is detached before the uuid is emitted; if an earlier uuid is still buffered, this
   * one is dropped.
   */
  inner class SavedPlacesListener : SavedAddressesListener {
    override fun onSavedAddressSelected(uuid: String) {
      router.detachSavedPlaces()
      savedAddressUuidFlow.tryEmit(uuid)
    }

    override fun onBackTap() {
      router.detachSavedPlaces()
    }
  }

  /**
   * Success and close both trigger the same back navigation.
   */
  inner class AddFavouriteListener : AddOrEditFavouriteListener {

    override fun onAddOrEditFavouriteSuccess() {
      uiUtility.backPressed()
    }

    override fun onClose() {
      uiUtility.backPressed()
    }
  }

  interface Listener {

    /**
     * geoRegionData is the temporary refresh result and may be null when no refresh happened.
     */
    fun updatePlace(place: PorterPlace, geoRegionData: GeoRegionConfigsData?, availableServices: List<ServiceItem>, serviceable: Boolean)

    fun handleCurrLocation(porterLocation: PorterLocation)

    fun onCourierPromoTap(url: String, params: Map<String, String>)

    fun pickUpPlaceRequest()

  }

  interface Presenter : VmStreamAware<VM> {

    fun didTapBack(): ComputationObservable<Any>

    fun onQueryChange(): Flow<State.QueryInfo>

    fun onClearIconClick(): Flow<Unit>

    fun updateSearchText(queryInfo: State.QueryInfo)

    fun didTapUseCurrLocation(): Flow<Unit>

    fun didTapVoiceSearchIcon(): Flow<Unit>

    fun didTapLocateOnMap(): Flow<Unit>

    fun didTapSaveIcon(): Flow<String>

    fun didTapSavedPlaces(): Flow<Unit>

    fun didTapPickupLocation(): Flow<Unit>

    fun didTapCourierPromo(): Flow<Unit>

    fun didRecentAddressSelect(): Flow<String>

    /**
     * Suspends until the search field gains focus.
     */
    suspend fun suspendTillSearchGetsFocus()
  }
}
