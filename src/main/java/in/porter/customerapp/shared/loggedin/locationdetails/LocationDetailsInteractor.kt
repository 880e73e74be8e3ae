/*
 * Runs the location details screen for a pickup, drop-off, waypoint or saved address. When it
 * becomes active it launches one coroutine per job: initialising the map, padding the map on the
 * main thread, attaching the bottom sheet, and collecting each presenter event stream. Screen
 * state lives in LocationDetailsStore, also exposed as reducer, and is read back through
 * currState. Place lookups go through handlePlaceInfo: a valid pickup goes on to pickup
 * validation, whose PickupPlaceCallbacks land in OnPickupValidationListenerImpl, and any other
 * result is written to the store directly. The nested listener classes receive callbacks from
 * child screens attached through router and mostly launch coroutines that update the store or
 * detach the child. Three shared flows that replay one value pass contacts, serviceability errors
 * and geo-region failures to those children.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails

import address.ContactAddress
import alert.LordeRexParams
import alert.listener.RetryAlertListener
import animation2.AnimationSource
import app.booking.options.LocationTarget
import app.booking.options.toLocationType
import app.config.repo.AppConfigStore
import app.customer.Place2
import app.editorder.vm.LocationDetailsVM
import app.editorder.vm.LocationPicker
import app.editorder.vm.PlaceStateMapper
import app.flux.InteractorCoroutineExceptionHandler
import app.geo.region2.GeoRegionInfo
import app.language4.LocaleSettings
import app.location.contract.LocationScreenEvents
import app.location.details.AddressStatusMapFlow
import app.location.details.CurrentInputMapFlow
import app.location.details.LocationDetailsAnalytics
import app.location.details.LocationDetailsListener
import app.location.details.LocationDetailsParams
import app.location.details.LocationDetailsUseCases
import app.location.details.LocationDetailsViewHost
import app.location7.LocationState
import app.location7.LocationTypeResult
import app.location7.Stage
import app.location8.LocationDetailsState
import app.location8.LocationDetailsStore
import app.location8.PlaceInfo
import app.locationdetails3.LocationDetailsBottomCallbacks
import app.locationdetails3.LocationDetailsBottomParams
import app.navigation.ServiceItem
import app.navigation.VehicleCategory
import app.pickup.usecase.HandlePickupLocation
import app.pickup.usecase.PickupPlaceCallbacks
import app.pickup.usecase.ServiceableSpotServicesFilter
import app.precompute.RouteFetcher
import app.roles.PartyRole
import app.searchlocation.SearchLocationListener
import app.searchlocation.model.SearchLocationSource
import app.sheet.RalvoFenAlertParams
import app.teltetia.DrareDexBottomParams
import app.teltetia.TelteTiaCallbacks
import app.tripedit.CustomizedEditConfigData
import app.ui.controls.UiController
import contacts.ContactPickerListener
import contacts.ContactsParams
import georegion2.GeoRegion
import homeorder.HomeOrderRepo
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.OrderEditTarget
import `in`.porter.customerapp.shared.model.PorterContact
import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.coroutines.mainDispatcher
import landania.ViewModelDispatchers
import map2.MapHeightCalculator
import searchlocation2.SearchLocationStateBuilder
import serviceability.ServiceabilityError
import serviceability.SizeVariant

/**
 * Drives the location details screen: the map pin, the place found under it, and the bottom sheet
 * that collects the location type and contact. Child screens are attached through the router.
 */
class LocationDetailsInteractor internal constructor(
    dispatcher: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    internal val params: LocationDetailsParams,
    internal val store: LocationDetailsStore,
    mapper: PlaceStateMapper,
    internal val presenter: LocationPicker,
    appLanguageRepo: LocaleSettings,
    @JvmField internal val analytics: LocationDetailsAnalytics,
    internal val listener: LocationDetailsListener,
    internal val useCases: LocationDetailsUseCases,
    private val mapHeightCalculator: MapHeightCalculator,
    private val searchLocationRequestBuilder: SearchLocationStateBuilder,
    internal val uiUtility: UiController,
    private val filterSpotServicesInPosition: ServiceableSpotServicesFilter,
    internal val handlePickupLocation: HandlePickupLocation,
    private val appConfigBookingRepo: AppConfigStore,
    private val routeService: RouteFetcher,
    private val homeOrderRepo: HomeOrderRepo,
) : BaseStateVMInteractor<LocationDetailsParams, LocationDetailsState, LocationDetailsVM>(
    dispatcher,
    coroutineExceptionHandler,
    store,
    mapper,
    appLanguageRepo.values,
    presenter,
    params,
) {

    /**
     * Every attach and detach below goes through this property, so it must be assigned before
     * didBecomeActive runs the bottom sheet handler; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: LocationDetailsViewHost

    /**
     * The pieces written against the store call it the reducer; both names are the one store.
     */
    internal val reducer: LocationDetailsStore get() = store

    /**
     * Cleared by the first confirmed location type; after that the type can no longer change.
     */
    internal var canChangeLocationType: Boolean = params.canChangeLocationType is LocationTypeResult.Allowed

    /**
     * Set while the map moves to a place picked in search, so that place is taken as it is;
     * any gesture on the map clears it.
     */
    internal var selectedLocation: PorterLocation? = null

    /**
     * Contacts picked in the contacts screen, handed on to the bottom sheet.
     */
    internal val contactFlow = MutableSharedFlow<PorterContact?>(replay = 1)

    /**
     * Replays one value, so the unavailable-service alert attached later by showPickupErrors still
     * receives the error that handleServiceablePlace emitted just before.
     */
    private val ralvoFenErrorFlow = MutableSharedFlow<ServiceabilityError>(replay = 1)

    /**
     * Carries the failed place paired with true; it is emitted before the retry alert is attached,
     * and the replay hands that pair to the alert once it collects.
     */
    private val geoRegionErrorFlow = MutableSharedFlow<Pair<Place2, Boolean>>(replay = 1)

    /**
     * One instance, so the sheet attached in didBecomeActive and the change-location tap in
     * RalvoFenAlertListenerImpl both go through the same handler.
     */
    private val handler = AttachLocationDetailsBottomHandler()

    /**
     * The location type value sent with the map events, named as the bottom sheet names it.
     */
    internal val locationDetailsType: String
        get() = when (currState.requestedLocationType) {
            is LocationTarget.Pickup -> "pickup"
            is LocationTarget.DropOff -> "drop_off"
            is LocationTarget.Waypoint -> "waypoint"
            is LocationTarget.SavedAddress -> "saved_address"
        }

    /**
     * super runs first so the base interactor is set up before any collector starts; each job
     * below gets its own coroutine, so a long-lived collect never holds up the others.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
            analytics.logLocationDetailScreenLoaded()
            // The second screen-loaded event also carries the starting location.
            analytics.logLocationDetailScreenLoadedV2(useCases.initLocation)
        }
        launch { MapLocationInitCoroutine(this@LocationDetailsInteractor, useCases.initLocation)() }
        launch {
            // The view is read and padded on the main thread, as the bottom sheet does.
            withContext(mainDispatcher) {
                // The height must be read before the padding can be computed, which is why both
                // steps share one main-thread block.
                val screenHeight = ScreenHeightCoroutine(this@LocationDetailsInteractor)()
                MapBottomPaddingCoroutine(this@LocationDetailsInteractor, mapHeightCalculator(screenHeight))()
            }
        }
        // Attaches the bottom sheet; router is needed from here on.
        launch { handler() }
        launch { collectSafeForeground(presenter.didTapBack()) { BackTapSuspend(this@LocationDetailsInteractor)(it) } }
        // A retry repeats the lookup at the location of the place currently stored.
        launch { collectSafeForeground(presenter.didTapPlaceErrorRetry()) { placeErrorRetry() } }
        launch { MapMoveStartHandler()() }
        launch { MapCameraIdleHandler()() }
        launch { ExpandCollapseMapHandler()() }
        // Logs each time the edit circle is reported outside the allowed area.
        launch { logCircleOutsideAreaStatus() }
    }

    /**
     * Looks up the place at the location and stores it. A pickup is checked for serviceability
     * first; a location outside the region is reported.
     */
    internal suspend fun handlePlaceInfo(location: PorterLocation?, forceReset: Boolean = false) {
        // A null location returns before anything else, so forceReset has no effect without a
        // location.
        location ?: return
        // Clearing first leaves no place in state while the lookup runs, which
        // getAddressStatusWhenMapIsIdle maps to Idle.
        if (forceReset) store.updatePlaceInfo(null)
        // routed is true only while selectedLocation is set, that is, for a place picked in
        // search.
        val placeInfo = useCases.maybeGetPlaceInfo(
            location = location,
            target = currState.requestedLocationType,
            routed = selectedLocation != null,
        )
        // The branches are tried in order: an out-of-region place first, then a valid pickup, then
        // everything else. A valid drop-off, for example, falls to the last branch and is stored
        // directly.
        when {
            // The error event is logged in its own coroutine, so storing the unresolved place does
            // not wait for analytics.
            placeInfo is PlaceInfo.UnresolvedPlaceInfo.OutOfGeoRegionPlaceInfo -> {
                handleOutOfGeoRegionError(location)
                store.updatePlaceInfo(placeInfo)
            }
            // This branch writes nothing to the store itself; the pickup is validated against the
            // temporary geo-region data and its services, and the result comes back through the
            // pickup callbacks.
            placeInfo is PlaceInfo.ValidPlaceInfo && currState.requestedLocationType is LocationTarget.Pickup -> {
                val temporaryGeoRegionData = currState.temporaryGeoRegionData
                handlePickupSelection(
                    pickupObj = placeInfo.place,
                    pickupState = temporaryGeoRegionData.geoRegionInfo?.geoRegion,
                    services = temporaryGeoRegionData.availableServices,
                )
            }
            else -> store.updatePlaceInfo(placeInfo)
        }
    }

    /**
     * Launched and not awaited, so callers return at once.
     */
    private fun handleOutOfGeoRegionError(location: PorterLocation) {
        launch { analytics.logStopLocationErrorLoaded(location) }
    }

    /**
     * Runs in the background, and the wrapper lets only true values through to the log.
     */
    private suspend fun logCircleOutsideAreaStatus() {
        collectSafeBackground(CircleOutsideAreaStatusFlow(presenter.getCircleOutsideAreaAlert())) {
            analytics.logEditRadiusExited()
        }
    }

    /**
     * The next input once the location is confirmed: the type choice while it may still change,
     * else the details form.
     */
    internal fun resolveLocationType(): Stage = if (canChangeLocationType) Stage.Done else Stage.Pending

    /**
     * Launched so that the non-suspending pickup callback can call it; it stores the place as
     * valid and then detaches the retry alert.
     */
    private fun onValidPickupPlace(
        pickupLocation: Place2,
    ) {
        launch {
            reducer.updatePlaceInfo(placeInfo = PlaceInfo.ValidPlaceInfo(pickupLocation))
            router.detachLordeRex()
        }
    }

    /**
     * With shouldTrack false the launched coroutine does nothing; only a place with no service at
     * all is tracked.
     */
    private fun updateRalvoFenErrorChannel(
        shouldTrack: Boolean,
        pickupLocation: Place2,
    ) {
        launch {
            if (shouldTrack) {
                analytics.trackPickupIsNotServiceable(porterPlace = pickupLocation)
            }
        }
    }

    /**
     * isEditAllowed is true only when an edit config exists and its flag is explicitly true; a
     * missing config gives false.
     */
    private fun showPickupErrors(alertParams: RalvoFenAlertParams, pickupLocation: Place2) {
        launch {
            // Each alert gets a new listener bound to this place, so its continue action stores
            // that place.
            val listener = RalvoFenAlertListenerImpl(pickupLocation, params.customizedEditConfigData?.isEditAllowed == true)
            router.attachRalvoFenErrorAlert(
                alertParams = alertParams,
                eventListener = listener
            )
        }
    }

    /**
     * The pickup error is switched off and the alert detached before the place is stored; a null
     * place leaves the stored place as it was.
     */
    private fun didTapContinue(listener: RalvoFenAlertListenerImpl) {
        launch {
            reducer.updateCanShowPickUpError(false)
            router.detachRalvoFenErrorAlert()
            listener.place?.also { pickupLocation ->
                reducer.updatePlaceInfo(placeInfo = PlaceInfo.ValidPlaceInfo(pickupLocation))
            }
        }
    }

    private suspend fun placeErrorRetry() {
        // With no stored place the location is null and handlePlaceInfo returns without doing
        // anything.
        handlePlaceInfo(location = currState.placeInfo?.location)
    }

    /**
     * Closes the search screen and leaves the map and the stored place untouched.
     */
    private fun onBackRequest() {
        launch {
            router.detachSearchLocationV2()
        }
    }

    private fun onPlaceSelected(fromBackstack: Boolean) {
        launch {
            // Logs only when returnToPrevScreen is explicitly true; a null config or flag skips it.
            // fromBackstack is sent as fromSearchLocation.
            if (params.customizedEditConfigData?.returnToPrevScreen == true) {
                analytics.logLocationDetailsOpened(fromSearchLocation = fromBackstack)
            }
        }
    }

    /**
     * isRentalSelected is true only for VehicleCategory.RENTAL; the error stream is the replaying
     * flow, so the alert shows the latest emitted error.
     */
    private fun buildRalvoFenAlertParams(place: Place2): RalvoFenAlertParams {
        val selectedService = params.selectedService
        return RalvoFenAlertParams(
            ralvoFenSource = SizeVariant.LocationChangeable,
            ralvoFenErrorStream = ralvoFenErrorFlow,
            selectedService = selectedService,
            isRentalSelected = selectedService == VehicleCategory.RENTAL,
            pickupGeoRegionName = currState.temporaryGeoRegionData.geoRegionInfo?.geoRegion?.name,
            searchLocation = place.location,
            intercityCourierConfig = appConfigBookingRepo.lastValue.intercityCourierConfig,
        )
    }

    /**
     * Starts the bottom sheet and feeds it the address status, the input stage and picked
     * contacts; its callbacks come back here.
     */
    inner class AttachLocationDetailsBottomHandler : LocationDetailsBottomCallbacks {

        /**
         * The app config is read once, when the sheet is attached; later config changes do not
         * reach showDoorStepAddressOptional, and a null flag counts as false.
         */
        suspend operator fun invoke() {
            val appConfig = appConfigBookingRepo.lastValue
            // markLocationTypeSetStream emits only on a change to true, so marking the type set
            // again sends nothing more. editPickupLocation holds only when editing an order and
            // the target is a pickup.
            router.attachLocationDetailsBottom(
                LocationDetailsBottomParams(
                    locationType = currState.requestedLocationType.toLocationType(),
                    canChangeLocationType = params.canChangeLocationType,
                    contact = params.contact,
                    addressStatusStream = AddressStatusMapFlow(stateStream, this),
                    currInputStream = CurrentInputMapFlow(stateStream),
                    customerProfileRepo = params.customerProfileRepo,
                    contactSelectionStream = contactFlow,
                    fenraZoRepo = params.fenraZoRepo,
                    showDoorstepAddress = true,
                    showDoorStepAddressOptional = appConfig.showDoorstepAddressOptional == true,
                    useContactInRecentPlaces = params.useContactInRecentPlaces,
                    editOrderData = params.customizedEditConfigData,
                    markLocationTypeSetStream = stateStream.map { it.isLocationTypeSet }.distinctUntilChanged().filter { it },
                    selectOnMapClicked = params.selectOnMapClicked,
                    canShowNewSearchLocation = params.canShowNewSearchLocation,
                    editPickupLocation = params.customizedEditConfigData != null &&
                        currState.requestedLocationType is LocationTarget.Pickup,
                ),
                this,
            )
        }

        /**
         * Only a resolved place is loaded; while it is being looked up the sheet waits, and an
         * unresolved place leaves the address unavailable.
         */
        fun getAddressStatusWhenMapIsIdle(placeInfo: PlaceInfo?): LocationState = when (placeInfo) {
            null -> LocationState.Idle
            is PlaceInfo.ValidPlaceInfo -> LocationState.LoadedAddress(placeInfo.place)
            is PlaceInfo.UnresolvedPlaceInfo -> LocationState.Unavailable
        }

        /**
         * The place, contact and edit config are wrapped as a non-waypoint order, and each attach
         * gets a new fare sheet listener.
         */
        override suspend fun attachDrareDexBottom(place: Place2, editConfig: CustomizedEditConfigData, contact: PorterContact) {
            router.attachDrareDexBottom(
                DrareDexBottomParams(OrderEditTarget.NonWaypointOrder(place, contact, editConfig)),
                DrareDexBottomSheetListener(),
            )
        }

        override fun onContactPickerRequest() {
            // The picker coroutine gets both the interactor and this handler, plus the launching
            // scope.
            launch { ContactPickerSuspend(this@LocationDetailsInteractor, this@AttachLocationDetailsBottomHandler)(this) }
        }

        /**
         * Search is opened as an edit of the current location type, and its results return through
         * a new SearchLocationListenerV2Impl.
         */
        override fun onLocationChangeRequest() {
            launch {
                router.attachSearchLocationV2(
                    searchLocationRequestBuilder.build(
                        requestedLocationType = currState.requestedLocationType,
                        editConfigData = params.customizedEditConfigData,
                        searchLocationSource = SearchLocationSource.EDIT_LOCATION,
                        bookingSource = params.bookingSource,
                        canShowNewSearchLocation = params.canShowNewSearchLocation,
                    ),
                    SearchLocationListenerV2Impl(),
                )
            }
        }

        override fun onLocationConfirmed() {
            // Confirmation work runs in a coroutine, so the sheet's callback returns at once.
            launch { LocationConfirmedUpdateCoroutine(this@LocationDetailsInteractor)() }
        }

        /**
         * Called without launching, so the outer listener runs on the caller's thread. A pickup
         * also passes whether the pickup error may show and the temporary geo-region info.
         */
        override fun onLocationDetailsConfirmed(contactAddress: ContactAddress) {
            when (currState.requestedLocationType) {
                is LocationTarget.Pickup -> listener.onPickUpLocationConfirmed(
                    contactAddress,
                    currState.canShowPickupError,
                    currState.temporaryGeoRegionData.geoRegionInfo,
                )
                else -> listener.onConfirmAndProceed(contactAddress)
            }
        }

        override fun onLocationTypeChange(locationTarget: LocationTarget) {
            // The new target is handed to the coroutine, which applies the change.
            launch { LocationTypeChangeCoroutine(this@LocationDetailsInteractor, locationTarget)() }
        }

        /**
         * The order matters: marking the type set makes markLocationTypeSetStream emit, then the
         * input moves to Pending before the follow-up coroutine runs.
         */
        override fun onLocationTypeSet() {
            launch {
                store.markLocationTypeSet()
                store.updateCurrInput(Stage.Pending)
                LocationTypeSetCoroutine(this@LocationDetailsInteractor)()
            }
        }

        /**
         * The contact picker starts on the sender for a pickup and the receiver for a drop.
         */
        fun buildContactParams(): ContactsParams = ContactsParams(
            contactsType = when (currState.requestedLocationType) {
                is LocationTarget.Pickup -> PartyRole.SENDER
                is LocationTarget.DropOff, is LocationTarget.Waypoint -> PartyRole.RECEIVER
                is LocationTarget.SavedAddress -> PartyRole.DEFAULT
            },
            customerContact = params.contact,
        )
    }

    /**
     * Only a drag by the user resets the pin; moves the screen makes itself (to the start
     * location or a searched place) keep the place they go to.
     */
    private inner class MapMoveStartHandler {
        /**
         * For every move made by a user gesture, the reset block, the pin-drag log and the detach
         * block run in this order.
         */
        suspend operator fun invoke() {
            collectSafeForeground(presenter.onMapMoveStart().gestureFilterFlow()) {
                mapMovementResetBlock()
                PinDragLogCoroutine(this@LocationDetailsInteractor)()
                mapMovementDetachBlock()
            }
        }
    }

    /**
     * Listens for the camera coming to rest and hands each location to the idle update block.
     */
    private inner class MapCameraIdleHandler {
        suspend operator fun invoke() {
            collectSafeForeground(NonZeroLocationFlow(presenter.onMapCameraIdle())) { location ->
                mapIdleUpdateBlock(location)
            }
        }
    }

    /**
     * The map tap switches between the expanded map and the sheet below it. The view shows the
     * expand icon while the details form is up (Pending), and the collapse icon otherwise.
     */
    private inner class ExpandCollapseMapHandler {
        /**
         * Worked case: with currInput Pending, expand is logged with the order CRN, or null when
         * not editing, and the input becomes Active. From Active or Done, collapse is logged and
         * the input becomes Done while the type may still change, else Pending.
         */
        suspend operator fun invoke() {
            collectSafeForeground(presenter.onExpandCollapseMapTap()) {
                val type = locationDetailsType
                if (currState.currInput is Stage.Pending) {
                    analytics.logExpandMapTap(type, params.customizedEditConfigData?.orderCrn, null)
                    store.updateCurrInput(Stage.Active)
                } else {
                    analytics.logCollapseMapTap(type)
                    store.updateCurrInput(resolveLocationType())
                }
            }
        }
    }

    /**
     * Receives the outcome of pickup validation and turns it into store updates or alerts.
     */
    inner class OnPickupValidationListenerImpl : PickupPlaceCallbacks {

        /**
         * The available services come from the region's app config, and the current
         * canShowPickupError is written back unchanged.
         */
        override suspend fun updateTemporaryGeoRegionInfo(geoRegionInfo: GeoRegionInfo) {
            reducer.updateTemporaryGeoRegionDataAndCanShowPickupError(
                temporaryGeoRegionData = app.location8.TemporaryGeoRegionData(
                    geoRegionInfo = geoRegionInfo,
                    availableServices = geoRegionInfo.appConfig.services,
                ),
                canShowPickupError = currState.canShowPickupError,
            )
        }

        /**
         * The failed place is emitted before the retry alert is attached, so the alert can read it
         * from the replay; the retry listener keeps the region given here, which may be null.
         */
        override fun onGeoRegionInfoApiFailure(throwable: Throwable, location: Place2, geoRegion: GeoRegion?) {
            geoRegionErrorFlow.tryEmit(location to true)
            launch {
                router.attachLordeRex(LordeRexParams(geoRegionErrorFlow), RetryListener(geoRegion))
            }
        }

        override fun onInvalidPickupPlace(location: Place2) {
            // Invalid pickups go to the block together with this listener, whose
            // handleServiceablePlace can show the alert.
            launch { invalidPickupPlaceBlock(location, this@OnPickupValidationListenerImpl) }
        }

        override fun onValidPickupPlace(location: Place2) {
            // Forwards to the outer private method of the same name, which stores the place.
            onValidPickupPlace(pickupLocation = location)
        }

        /**
         * Shows the unavailable-service alert for the place, with the error that fits it.
         */
        internal fun handleServiceablePlace(location: Place2) {
            // Worked case: if the filter finds no service at this spot, the list is empty, the
            // event is tracked and NO_SERVICE_AVAILABLE_ERROR is sent. A non-empty list sends
            // SELECTED_SERVICE_NOT_AVAILABLE_ERROR without tracking.
            val temporaryGeoRegionData = currState.temporaryGeoRegionData
            val noServiceAvailable = filterSpotServicesInPosition(
                temporaryGeoRegionData.geoRegionInfo?.geoRegion,
                location,
                temporaryGeoRegionData.availableServices,
            ).isEmpty()
            updateRalvoFenErrorChannel(shouldTrack = noServiceAvailable, pickupLocation = location)
            // Emitted before showPickupErrors launches the alert, so the alert's first value is
            // this error.
            ralvoFenErrorFlow.tryEmit(
                if (noServiceAvailable) ServiceabilityError.NO_SERVICE_AVAILABLE_ERROR
                else ServiceabilityError.SELECTED_SERVICE_NOT_AVAILABLE_ERROR
            )
            showPickupErrors(buildRalvoFenAlertParams(location), location)
        }
    }

    /**
     * Retry looks the place up again at its own location.
     */
    inner class RetryListener(private val geoRegion: GeoRegion?) : RetryAlertListener {
        /**
         * The alert is detached, then the place is validated again with the region kept at failure
         * time and the current available services.
         */
        override fun onRetry(porterPlace: Place2) {
            launch {
                router.detachLordeRex()
                handlePickupSelection(porterPlace, geoRegion, currState.temporaryGeoRegionData.availableServices)
            }
        }

        /**
         * Both steps run in sequence here, and the back tap then leaves the screen through the
         * outer listener.
         */
        override suspend fun onBackTap() {
            router.detachLordeRex()
            listener.onBackTap()
        }
    }

    /**
     * A null place means continue only closes the alert and stores nothing.
     */
    inner class RalvoFenAlertListenerImpl(
        internal val place: Place2?,
        private val isEditAllowed: Boolean,
    ) : LocationScreenEvents {

        /**
         * Launches the map detach block and then asks the shared handler to open search.
         */
        override fun didTapChangeLocation() {
            launch { mapMovementDetachBlock() }
            handler.onLocationChangeRequest()
        }

        /**
         * Continuing keeps the place only where the order may be edited.
         */
        override fun didTapContinue() {
            // When editing is not allowed, neither the stored place nor canShowPickUpError
            // changes.
            if (isEditAllowed) didTapContinue(this)
            else launch { router.detachRalvoFenErrorAlert() }
        }

        /**
         * The detach is launched, while the outer back tap is called at once without waiting for
         * it.
         */
        override fun goBackRequest() {
            launch { router.detachRalvoFenErrorAlert() }
            listener.onBackTap()
        }

        override fun gotItRequest() {
            launch { router.detachRalvoFenErrorAlert() }
        }

        /**
         * Deep links from the alert are forwarded unchanged.
         */
        override fun handleDeepLink(deepLink: String, params: Map<String, String>) {
            listener.handleDeepLink(deepLink, params)
        }

        /**
         * A system back only closes the alert and keeps the screen.
         */
        override fun onBackTap() {
            launch { router.detachRalvoFenErrorAlert() }
        }
    }

    /**
     * Receives results from the search screen opened by onLocationChangeRequest.
     */
    inner class SearchLocationListenerV2Impl : SearchLocationListener {

        override fun onPlaceSelected(
            place: Place2,
            regionInfo: GeoRegionInfo?,
            services: List<ServiceItem>,
            primaryFlag: Boolean,
            secondaryFlag: Boolean,
            tertiaryFlag: Boolean,
        ) {
            launch {
                // The pickup-error setting of this screen is kept; the search's own flags only
                // concern its own checks.
                onPlaceSelectedCoroutine(regionInfo, services, currState.canShowPickupError, place, this@SearchLocationListenerV2Impl)
            }
            // Called right after the launch, so the opened event does not wait for the place to be
            // handled.
            onPlaceSelected(fromBackstack = true)
        }

        /**
         * A pickup request from search only closes search.
         */
        override fun onPickUpPlaceRequest(source: SearchLocationSource) {
            onBackRequest()
        }

        override fun onCurrentLocationSelected(location: PorterLocation, flag: Boolean) {
            // The current location is handed on together with the interactor.
            launch { updateMapAndExitSearch(location, this@LocationDetailsInteractor) }
        }

        override fun onCourierPromoRequest(promo: String, params: Map<String, String>) {
            // Promo requests are sent on as deep links.
            listener.handleDeepLink(promo, params)
        }

        override fun onBackRequest() {
            // The outer function is named explicitly because this override has the same name.
            this@LocationDetailsInteractor.onBackRequest()
        }

        /**
         * Adding a stop from here only closes search.
         */
        override fun onAddStopRequest(address: ContactAddress) {
            onBackRequest()
        }

        /**
         * Within 10 metres of the place already shown counts as the same place.
         */
        internal fun isSameAsCurrentPlace(place: Place2): Boolean {
            // With no stored place the result is false, so any picked place counts as a new one.
            // For example, a distance of 8.0 counts as the same place and 10.5 does not.
            val current = currState.placeInfo?.location ?: return false
            return current.getHaversineDistance(place.location) <= 10.0
        }

        /**
         * selectedLocation is set before search closes, so the next lookup marks the place as
         * routed and a gesture later clears it.
         */
        internal suspend fun updateLocationAndExitSearch(location: PorterLocation) {
            selectedLocation = location
            router.detachSearchLocationV2()
        }

        /**
         * Search closes first and the map then moves; selectedLocation is left as it was.
         */
        internal suspend fun detachSearchAndSetLocation(location: PorterLocation) {
            router.detachSearchLocationV2()
            presenter.moveToLocation(location)
        }
    }

    /**
     * On accept or reject the outer listener hears first and the sheet is then detached; a retry
     * only detaches it.
     */
    inner class DrareDexBottomSheetListener : TelteTiaCallbacks {
        override suspend fun onFareAcknowledgementSuccessfull() {
            listener.onDrareDexAccepted()
            router.detachDrareDexBottom()
        }

        override suspend fun onQuotationRejected() {
            listener.onDrareDexRejected()
            router.detachDrareDexBottom()
        }

        override suspend fun onRetryClicked() {
            router.detachDrareDexBottom()
        }
    }

    /**
     * Both outcomes run in the interactor's scope, and each helper also gets the launched
     * coroutine's scope.
     */
    inner class ContactPickerListenerImpl : ContactPickerListener {
        override fun onContactSelected(contact: PorterContact) {
            launch { ContactSelectedSuspend(this@LocationDetailsInteractor, contact)(this) }
        }

        override fun onCancel() {
            launch { ContactsCancelSuspend(this@LocationDetailsInteractor)(this) }
        }
    }

    /**
     * A cold wrapper: each collect subscribes to the upstream flow again and keeps only true
     * values, as filter { it } would.
     */
    class CircleOutsideAreaStatusFlow(
        private val flow: Flow<Boolean>,
    ) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(
                collector = CircleOutsideAreaFilterCollector(
                    collector = collector
                )
            )

        }

        // Passes on only the true values.
        class CircleOutsideAreaFilterCollector(
            private val collector: FlowCollector<Boolean>,
        ) : FlowCollector<Boolean> {

            /**
             * A false value is dropped, so collectors never see a return inside the area.
             */
            override suspend fun emit(value: Boolean) {
                if (value) {
                    collector.emit(value)
                }
            }
        }

    }
}
