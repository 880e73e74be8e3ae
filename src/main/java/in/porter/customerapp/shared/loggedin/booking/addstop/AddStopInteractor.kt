/*
 * Drives an add-stop screen that keeps an ordered list of Location2 items (a pickup, filled stops
 * and empty stop slots) in reducer state, mirrored from mutableOrderLocationRepo. didBecomeActive
 * starts one coroutine per inner handler, and each handler is invoked like a function to collect a
 * single presenter or repo flow. Edits, drags and retries go through handleOrderChange, which
 * hands the proposed pickup to handlePickupLocation. The PickupPlaceListenerImpl callbacks then
 * either validate the stops and write the list back to the repo, or attach alerts whose listeners
 * revert or retry the change. Several handlers pass this interactor to helper functions such as
 * itemClick, dragDropChanges and backTap, which use its internal members.
 */
package `in`.porter.customerapp.shared.loggedin.booking.addstop

import addstop2.AddStopState
import alert.LordeRexParams
import eta.BeforeOrderPolylineEtaRequest
import `in`.porter.kmputils.locations.polylines.data.model.PolylineEtaResponse
import kotlinx.coroutines.launch
import app.stops.ItemMethod
import app.addressselection.ZaldeRoParams
import app.addressselection.DeepLinkListener
import app.addstop.AddStopAnalytics
import app.addstop.AddStopListener
import app.addstop.AddStopParams
import app.addstop.AddStopAttachments
import addstop2.AddStopStateStore
import addstop2.WaypointEditOrderState
import addstop.vm.AddStopVM
import addstop.vm.AddStopVMMapper
import addstop.vm.BriveTorView2
import app.config.repo.AppConfigStore
import address.ContactAddress
import app.flux.InteractorCoroutineExceptionHandler
import app.ui.res.recordException
import app.coroutines.mainDispatcher
import app.teltetia.TelteTiaCallbacks
import app.teltetia.DrareDexBottomParams
import georegion2.GeoRegion
import app.geo.region2.GeoRegionInfo
import app.georegion2.GeoRegionUpdater
import reorder.ItemMove
import app.language4.LocaleSettings
import app.address2.moveElement
import app.location.details.LocationDetailsListener
import app.location.details.LocationDetailsParams
import app.location7.LocationTypeResult
import app.booking.options.LocationTarget
import app.location10.LocationType
import app.addstop2.BriveTorEditor
import app.addstop2.BriveTorState
import app.veldalia.CheckVeldaLiaServiceability
import app.veldalia.VeldaLiaServiceabilityResult
import app.pickup.usecase.HandlePickupLocation
import app.pickup.usecase.PickupPlaceCallbacks
import app.pickup.usecase.ServiceableSpotServicesFilter
import app.customer.Place2
import address.mapping.toKMP
import app.polyline.eta.PolylineEtaProvider
import app.eta.StopOrderMode
import app.precompute.RouteFetcher
import alert.listener.RetryAlertListener
import app.searchlocation.model.SearchLocationSource
import app.location.contract.LocationScreenEvents
import app.sheet.RalvoFenAlertParams
import serviceability.ServiceabilityError
import serviceability.SizeVariant
import app.navigation.ScreenName
import app.navigation.ServiceItem
import app.navigation.VehicleCategory
import landania.ViewModelDispatchers
import app.stops.Location2
import app.tripedit.CustomizedEditConfigData
import app.tripedit.EditType
import app.ui.controls.UiController
import app.vehicleconfig2.VehicleConfigBookingRepo
import `in`.porter.customerapp.shared.loggedin.locationdetails.bottom.entities.LatLng
import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripPlace
import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripPlaceAddress
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.OrderEditTarget
import `in`.porter.customerapp.shared.model.PorterContact
import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.customerapp.shared.remoteconfig.RemoteConfig
import `in`.porter.kmputils.commons.entities.PorterLatLong
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Interactor for the add-stop screen. The reducer, mapper, presenter and locale stream go to
 * BaseStateVMInteractor, and the currState, stateStream, launch and collectSafe helpers used below
 * are reached through that base class.
 */
class AddStopInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    internal val params: AddStopParams,
    internal val reducer: AddStopStateStore,
    internal val vmMapper: AddStopVMMapper,
    private val presenter: BriveTorView2,
    appLanguageRepo: LocaleSettings,
    internal val listener: AddStopListener,
    internal val analytics: AddStopAnalytics,
    private val handlePickupLocation: HandlePickupLocation,
    private val geoRegionInfoRepo: GeoRegionUpdater,
    private val getServiceableSpotServices: ServiceableSpotServicesFilter,
    internal val uiUtility: UiController,
    private val vehicleConfigBooking: VehicleConfigBookingRepo,
    private val orderLocationValidationRepo: BriveTorState,
    private val remoteConfig: RemoteConfig,
    private val polylineEtaService: PolylineEtaProvider,
    private val preComputationHandler: RouteFetcher,
    private val checkVeldaLiaServiceability: CheckVeldaLiaServiceability,
) : BaseStateVMInteractor<AddStopParams, AddStopState, AddStopVM>(
    dispatchers = dispatchers,
    coroutineExceptionHandler = coroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = appLanguageRepo.values,
    presenter = presenter,
    params = params,
) {

    /**
     * Must be assigned before any handler attaches a screen. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: AddStopAttachments

    /**
     * Read from params on every access, so it always reflects the repo passed in params.
     */
    val appConfigRepo: AppConfigStore
        get() = params.appConfigBookingRepo

    /**
     * Source of truth for the location list. Writes made here come back through
     * OrderLocationRepoHandler and reach reducer state that way.
     */
    val mutableOrderLocationRepo: BriveTorEditor
        get() = params.orderLocationRepo

    /**
     * replay = 1 lets the screen that receives this flow through LordeRexParams read the place
     * emitted just before it was attached.
     */
    private val pickupPlaceFlow = MutableSharedFlow<Pair<Place2, Boolean>>(replay = 1)
    /**
     * replay = 1 keeps the last serviceability error, which is emitted right after the alert
     * receiving this flow is attached.
     */
    private val alertFlow = MutableSharedFlow<ServiceabilityError>(replay = 1)

    /**
     * Falls back to the region from params when state has no geoRegionInfo or its geoRegion is
     * null.
     */
    val currentGeoRegion: GeoRegion
        get() = currState.geoRegionInfo?.geoRegion
            ?: params.geoRegion

    /**
     * Same fallback as currentGeoRegion: services from state geoRegionInfo first, then the last
     * app config value.
     */
    val availableServices: List<ServiceItem>
        get() = currState.geoRegionInfo?.appConfig?.services ?: appConfigRepo.lastValue.services

    /**
     * Each collector runs in its own coroutine so that a long-lived collect never blocks the
     * others. Launch order does not fix the order in which their first events arrive.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
            analytics.logAddStopScreenLoaded(
                vehicleCategory = params.selectedService,
                lastScreen = params.previousScreen
            )
        }
        launch { OrderLocationRepoHandler()() }
        launch { BackTapHandler()() }
        launch { ItemClickHandler()() }
        launch { DeleteItemHandler()() }
        launch { DragHandleHandler()() }
        launch { ItemMoveHandler()() }
        launch { AddStopTapHandler()() }
        launch { RentalCardTapHandler()() }
        launch { MapBoundsHandler()() }
        launch { SelectVehicleTapHandler()() }
        launch { EditOrderWaypointHandler()() }
    }

    override fun willResignActive() {
        // The flag is cleared by selectVehicleCtaTap. If it is still set, the listener is told to
        // refresh with the region passed in params, before base teardown runs.
        if (currState.resetGeoRegionToInitial) {
            listener.refreshFenraZo(params.geoRegion.id)
        }
        super.willResignActive()
    }

    /**
     * Mirrors repo emissions into state, keeps the rental card flag current and redraws the route
     * polyline when coordinates change.
     */
    private inner class OrderLocationRepoHandler {

        /**
         * Compares only the coordinates of filled locations, because empty slots map to null and
         * are dropped. Adding an empty slot therefore never redraws: [pickup A, empty, stop B] and
         * [pickup A, stop B] both reduce to [A, B], which gives false.
         */
        private fun canChangeMapRoute(briveTor: List<Location2>): Boolean {
            val currentBriveTor = currState.briveTor.mapNotNull { orderLocationOf(it) }
            val newBriveTor = briveTor.mapNotNull { orderLocationOf(it) }
            return currentBriveTor != newBriveTor
        }

        private suspend fun maybeShowRentalCard(briveTor: List<Location2>) {
            // Counts everything except the pickup, so empty slots count too. A pickup plus 3 stops
            // and 1 empty slot gives 4, and the card shows if any rental vehicles exist.
            val stopsCount = briveTor.filter { it !is Location2.PickUpLocation }.count()
            // Rental vehicles come from state geoRegionInfo when present, otherwise from the last
            // vehicle config value.
            val rentalVehicles = currState.geoRegionInfo?.vehicleConfig?.rentalVehicles
                ?: vehicleConfigBooking.lastValue.rentalVehicles
            val showRentalCard = stopsCount == 4 && rentalVehicles.isNotEmpty()
            // Written on every call, so the card hides again as soon as the count leaves 4.
            reducer.updateMayBeShowRentalCard(showRentalCard)
            if (showRentalCard) {
                analytics.logRentalCardShown()
            }
        }

        private suspend fun updateMapRoute(briveTor: List<Location2>) {
            val polylineRoute = getRoutePolyline(briveTor)
            reducer.updateRoutePolyline(polylineRoute)
        }

        /**
         * Builds the route and returns null when there is no pickup or no filled StopLocation. The
         * destination is the last StopLocation in list order, and the other StopLocations become
         * waypoints in order. For [P, S1, empty, S2] the origin is P, the waypoints are [S1] and
         * the destination is S2.
         */
        suspend fun getRoutePolyline(briveTor: List<Location2>): String? {
            val pickupLocations = briveTor
                .filterIsInstance<Location2.PickUpLocation>()
                .map { orderLocationOf(it) }
            // orderLocationOf yields a nullable type, so this one elvis covers both a missing
            // pickup and a null location.
            val pickupLatLng = pickupLocations.firstOrNull() ?: return null

            val finalStop = briveTor.filterIsInstance<Location2.StopLocation>().lastOrNull()
            val finalStopLatLng = finalStop?.contactAddress?.place?.location ?: return null

            // The final stop is excluded by uuid, so any other stop sharing its uuid is excluded
            // as well.
            val filteredStops = briveTor.filter {
                it is Location2.StopLocation && it.uuid != finalStop.uuid
            }
            val intermediateStopLatLng = filteredStops.mapNotNull { orderLocationOf(it) }

            val pickUpLatLng = PorterLatLong(pickupLatLng.lat, pickupLatLng.lng)
            val dropLatLong = PorterLatLong(finalStopLatLng.lat, finalStopLatLng.lng)
            val intermediateStopLatLongs = intermediateStopLatLng.map {
                PorterLatLong(
                    lat = it.lat,
                    lng = it.lng,
                )
            }

            // Route pre-computation is best effort; failures are only recorded
            kotlin.runCatching {
                preComputationHandler(
                    pickupLatLng,
                    finalStopLatLng,
                    intermediateStopLatLng.map { LatLng(lat = it.lat, lng = it.lng) },
                )
            }.onFailure { recordException(it) }

            val routePolylineEtaRequest = BeforeOrderPolylineEtaRequest(
                origin = pickUpLatLng,
                waypoints = intermediateStopLatLongs,
                destination = dropLatLong,
                callCount = 1,
                useCase = StopOrderMode.ADD_STOP,
            )

            // A failure of the ETA call is not caught here. It propagates to the enclosing
            // collector rather than producing null.
            val routePolylineResponse = uiUtility.withLoader {
                polylineEtaService.getPolyLineEta(routePolylineEtaRequest)
            }

            val polylineRoute = routePolylineResponse.overviewPolyline

            // An empty overview polyline becomes null, which the reducer receives as no route.
            return if (polylineRoute.isNotEmpty()) polylineRoute else null
        }

        suspend operator fun invoke() {
            // Every repo emission, including the writes made by validateStops and insertEmptyItem,
            // is processed by a fresh BriveTorUpdateAction.
            collectSafeBackground(mutableOrderLocationRepo.getValues()) { briveTor ->
                BriveTorUpdateAction().invoke(briveTor)
            }
        }

        /**
         * Per-emission update. The order of steps matters for the route comparison, as the inline
         * comment explains.
         */
        inner class BriveTorUpdateAction {
            suspend operator fun invoke(locations: List<Location2>) {
                analytics.logLocationsChanged(locations)
                // This must be computed before reducer.updateBriveTor so the comparison is
                // against the previous briveTor. Once the state holds the new list,
                // isRouteEqual would match and an edited route would never be redrawn.
                val canChangeMapRoute = canChangeMapRoute(locations)
                // In edit-order mode the validation repo receives the list and the rental card is
                // never re-evaluated. Outside edit mode only the rental card logic runs.
                params.editOrderData?.let {
                    orderLocationValidationRepo.updateBriveTor(briveTor = locations)
                    analytics.logEditOrderAddStopScreenViewed(locations)
                } ?: maybeShowRentalCard(locations)
                reducer.updateBriveTor(briveTor = locations)
                // The polyline is fetched only after state holds the new list, and only when
                // coordinates changed.
                if (canChangeMapRoute) updateMapRoute(briveTor = locations)
            }
        }
    }

    /**
     * Adds an empty stop slot. The repo re-emits, and the new slot reaches state through
     * OrderLocationRepoHandler.
     */
    private inner class AddStopTapHandler {

        suspend operator fun invoke() {
            collectSafeForeground(presenter.didTapAddStop()) {
                trackAddStopTap()
                val currStops = currState.briveTor.filter { it !is Location2.PickUpLocation }
                // check throws IllegalStateException when 4 non-pickup items already exist, so 4
                // is the cap this handler enforces.
                check(value = currStops.size != 4) {
                    "Add Stop cta should not be visible when 4 stops have been added"
                }

                mutableOrderLocationRepo.insertEmptyItem()
            }
        }

        private fun trackAddStopTap() {
            // Both analytics calls run in their own coroutines, so the insert does not wait on
            // them and neither waits on the other.
            launch {
                analytics.trackAddStopClicked()
            }
            launch {
                analytics.logAddStopTap()
            }
        }

    }

    inner class RentalCardTapHandler {
        inner class RentalCardTapAction {
            /**
             * Not suspend. The pickup is read from current state at tap time, not from the list
             * present when the card was shown.
             */
            operator fun invoke() {
                analytics.logRentalCardTap()
                // Throws IllegalStateException if briveTor holds no pickup, so the listener
                // never receives a null pickup.
                val pickUpLocation = currState.briveTor.filterIsInstance<Location2.PickUpLocation>().firstOrNull()
                    ?: throw IllegalStateException("Pickup Location cannot be null when rental card is tapped")
                listener.onRentalCardTap(pickUpLocation)
            }
        }


        suspend operator fun invoke() {
            collectSafeForeground(presenter.didTapRentalCard()) { RentalCardTapAction().invoke() }
        }
    }

    private inner class MapBoundsHandler {

        suspend operator fun invoke() {
            // distinctUntilChanged on both inputs drops repeated heights and unchanged location
            // lists before they reach combine.
            val mapLayoutHeightChangesFlow = presenter.mapLayoutHeightChanges().distinctUntilChanged()
            val orderLocationFlow = MapBoundsFlow(stateStream).distinctUntilChanged()

            // Re-fit the map whenever either the layout height or the locations change
            collectSafeBackground(
                mapLayoutHeightChangesFlow.combine(orderLocationFlow) { _, briveTor -> briveTor }
            ) { briveTor -> moveMapToBounds(briveTor) }
        }

        /**
         * Empty slots are dropped before bounds are computed. The presenter call is launched so
         * the collector returns at once.
         */
        fun moveMapToBounds(briveTor: List<Location2>) {
            launch {
                presenter.moveMapToBounds(briveTor.mapNotNull { orderLocationOf(it) })
            }
        }
    }

    private inner class BackTapHandler {

        suspend operator fun invoke() {
            // Back handling lives in backTap, which receives this interactor.
            collectSafeForeground(presenter.didTapBack()) { backTap(this@AddStopInteractor) }
        }
    }

    /**
     * The bottom CTA confirms edits when params carry edit-order data and proceeds to vehicle
     * selection otherwise.
     */
    private inner class SelectVehicleTapHandler {

        suspend operator fun invoke() {
            collectSafeForeground(presenter.didTapSelectVehicle()) { SelectVehicleTapAction().invoke() }
        }

        /**
         * Empty slots are left out of the edit target. Edit types come from the validation repo,
         * and the DrareDex bottom sheet is attached with DrareDexListenerImpl handling its result.
         */
        private suspend fun confirmChangesCtaTap(customizedEditConfigData: CustomizedEditConfigData) {
            val briveTor = currState.briveTor
            val editTypes = orderLocationValidationRepo.getListOfEditType
            val filledLocations = briveTor.filter { it !is Location2.EmptyStopLocation }
            val drareDexParams = DrareDexBottomParams(
                OrderEditTarget.WaypointOrder(filledLocations, editTypes, customizedEditConfigData)
            )
            router.attachDrareDexBottom(drareDexParams, DrareDexListenerImpl())
        }

        private suspend fun selectVehicleCtaTap() {
            analytics.logSelectVehicleTap()
            // The reset flag is cleared before the pickup check, so even when no pickup exists and
            // the method returns, willResignActive no longer refreshes the region.
            reducer.updateResetGeoRegionToInitial(false)
            val briveTor = currState.briveTor
            val pickUpLocation = briveTor.filterIsInstance<Location2.PickUpLocation>().firstOrNull() ?: return
            val stopLocations = briveTor.filterIsInstance<Location2.StopLocation>()
            // Region data and the pickup change reach the listener before onSelectVehicleTap, so
            // the listener sees them first.
            updateLocationsChangeData(pickUpLocation)
            listener.onSelectVehicleTap(pickUpLocation, stopLocations)
        }

        suspend fun updateLocationsChangeData(pickUpLocation: Location2.PickUpLocation) {
            // Pushes the state region into the region repo. This is a no-op when state has no
            // geoRegionInfo.
            updateGeoRegionRelatedData()
            listener.onPickupLocationChanged(pickUpLocation.contactAddress)
        }

        inner class SelectVehicleTapAction {
            suspend operator fun invoke() {
                params.editOrderData?.let {
                    confirmChangesCtaTap(customizedEditConfigData = it)
                    // Analytics is logged after the sheet is attached, using the list in state at
                    // that moment.
                    analytics.logEditOrderConfirmChangesCTAClicked(orderLocation = currState.briveTor)
                } ?: run {
                    selectVehicleCtaTap()
                }
            }
        }
    }

    private inner class EditOrderWaypointHandler {

        suspend operator fun invoke() {
            // Covered locations are read once when collection starts and are reused for every
            // visibility emission. Without edit data, state is set to NoWaypointEditOrder once and
            // nothing is collected.
            when (params.editOrderData != null) {
                true -> {
                    val coverredLocations = orderLocationValidationRepo.getCoveredLocations()
                    collectSafeBackground(orderLocationValidationRepo.isConfirmButtonVisibleStream()) {
                        updateWaypointEditOrder(it, coverredLocations)
                    }
                }
                false -> reducer.updateWaypointEditOrder(WaypointEditOrderState.NoWaypointEditOrder)
            }
        }
    }

    private inner class DeleteItemHandler {

        suspend operator fun invoke() {
            // Deletion logic lives in deleteLocationTap, keyed by the tapped item's uuid.
            collectSafeForeground(presenter.didTapDeleteItem()) { uuid ->
                deleteLocationTap(this@AddStopInteractor, uuid)
            }
        }
    }

    private inner class DragHandleHandler {

        suspend operator fun invoke() {
            // Drag handle logic lives in dragHandleTap, keyed by uuid.
            collectSafeForeground(presenter.didTapDragHandle()) { uuid ->
                dragHandleTap(this@AddStopInteractor, uuid)
            }
        }
    }

    internal inner class ItemClickHandler {

        suspend operator fun invoke() {
            // Passes this handler as well as the interactor, so itemClick can call the internal
            // helpers below.
            collectSafeForeground(presenter.onItemClick()) { uuid ->
                itemClick(this@AddStopInteractor, this, uuid)
            }
        }

        internal suspend fun handleEditOrderLocationClicked(
            editConfigData: CustomizedEditConfigData,
            briveTor: List<Location2>,
            orderLocation: Location2,
        ) {
            // Uses equals against the list's last element, so only the final item is treated as
            // the drop. For [P, S1, S2], clicking S2 gives DropOff with dropRadius, and clicking
            // S1 gives Waypoint with waypointRadius.
            val isLastLocation = briveTor.lastOrNull() == orderLocation
            when (orderLocation) {
                is Location2.PickUpLocation -> handleEditLocation(
                    editConfigData.copy(
                        radius = remoteConfig.editOrderRadiusInfo.pickupRadius,
                        editType = EditType.Pickup,
                    ),
                    orderLocation,
                )

                is Location2.StopLocation -> handleEditLocation(
                    editConfigData.copy(
                        radius = if (isLastLocation) remoteConfig.editOrderRadiusInfo.dropRadius
                        else remoteConfig.editOrderRadiusInfo.waypointRadius,
                        editType = if (isLastLocation) EditType.DropOff else EditType.Waypoint,
                    ),
                    orderLocation,
                )

                is Location2.EmptyStopLocation -> showZaldeRo(
                    editConfigData.copy(
                        radius = if (isLastLocation) remoteConfig.editOrderRadiusInfo.dropRadius
                        else remoteConfig.editOrderRadiusInfo.waypointRadius,
                        editType = if (isLastLocation) EditType.DropOff else EditType.Waypoint,
                        isEditAllowed = true,
                    ),
                    ScreenName.ADD_STOP_SCREEN,
                    orderLocation,
                )
            }
        }

        /**
         * Non-edit path that passes no edit config. Pickup and filled stops both open location
         * details with PICKUP_SEARCH_SCREEN as the previous screen.
         */
        internal suspend fun handleLocationClicked(location: Location2) {
            launch { analytics.logLocationItemTap(location) }
            launch { analytics.trackPickUpClicked(location) }
            when (location) {
                is Location2.EmptyStopLocation -> showZaldeRo(null, null, location)
                is Location2.PickUpLocation,
                is Location2.StopLocation -> showLocationDetails(null, ScreenName.PICKUP_SEARCH_SCREEN, location)
            }
        }

        /**
         * Covered locations are indexes into the given list. Indexes outside the list are dropped
         * by getOrNull, and a null covered list gives false.
         */
        internal fun hasPartnerCoveredOrderLocation(currentLocationsList: List<Location2>, clickedUuid: String): Boolean {
            val coveredBriveTor = orderLocationValidationRepo.getCoveredLocations()
                ?.mapNotNull { currentLocationsList.getOrNull(it) }
            return coveredBriveTor?.any { it.uuid == clickedUuid } == true
        }

        // Edit config pointing at the given place, marked as editable
        private fun withEditedPlace(
            editConfigData: CustomizedEditConfigData,
            place: Place2,
            contact: PorterContact,
            editType: EditType,
            radius: Int,
        ): CustomizedEditConfigData {
            // The favourite name is set only for Place2.FavouritePlace and is null for other
            // places.
            val tripPlaceAddress = TripPlaceAddress(
                TripPlace(place.location, place.address, place.doorStepAddress, place.address),
                contact,
                (place as? Place2.FavouritePlace)?.placeName,
            )
            return editConfigData.copy(
                radius = radius,
                locationToBeEdit = place.location,
                editType = editType,
                locationAddress = tripPlaceAddress,
                isEditAllowed = true,
            )
        }

        suspend fun showZaldeRo(
            editConfigData: CustomizedEditConfigData?,
            previousScreen: ScreenName?,
            location: Location2,
        ) {
            val callbacks = AddressSelectionListenerImpl(location)
            // Nothing is attached when state has no pickup, because createLocationRequest returns
            // null in that case.
            val target = createLocationRequest(location) ?: return
            ZaldeRoParams(
                requestedLocationType = target,
                selectedService = params.selectedService,
                geoRegionBookingRepo = params.geoRegionBookingRepo,
                homeOrderRepo = params.homeOrderRepo,
                customerProfileRepo = params.customerProfileRepo,
                restrictionsBookingRepo = params.restrictionsBookingRepo,
                lastLocationRepo = params.lastLocationRepo,
                appConfigBookingRepo = params.appConfigBookingRepo,
                fenraZoRepo = params.fenraZoRepo,
                useContactInRecentPlaces = params.appConfigBookingRepo.lastValue.useContactInRecentPlaces,
                searchLocationSource = SearchLocationSource.EDIT_LOCATION,
                editOrderData = editConfigData,
                screen = previousScreen,
                bookingSource = params.bookingSource
            ).let {
                // AddressSelectionListenerImpl holds the clicked item, so the confirmed address
                // can later be tied to it.
                router.attachZaldeRo(it, callbacks)
            }
        }

        suspend fun showLocationDetails(
            editConfigData: CustomizedEditConfigData?,
            previousScreen: ScreenName,
            location: Location2,
        ) {
            // An empty slot has no place, so details cannot be shown and the method returns
            // without attaching anything.
            val storedPlace = when (location) {
                is Location2.PickUpLocation -> location.contactAddress.place
                is Location2.StopLocation -> location.contactAddress.place
                is Location2.EmptyStopLocation -> null
            }
            val locationType = storedPlace?.let { LocationType.PorterPlaceType(it) } ?: return
            // Returns silently when state has no pickup, even though the clicked item itself has a
            // place.
            val locationTarget = createLocationRequest(location) ?: return
            val contactAddress = when (location) {
                is Location2.PickUpLocation -> location.contactAddress
                is Location2.StopLocation -> location.contactAddress
                is Location2.EmptyStopLocation -> null
            } ?: return
            LocationDetailsParams(
                canChangeLocationType = LocationTypeResult.NotAllowed(locationTarget),
                restrictions = params.restrictionsBookingRepo.lastValue,
                placeType = locationType,
                contact = contactAddress.contact,
                selectedService = params.selectedService,
                geoRegionInfo = currState.geoRegionInfo,
                availableServices = availableServices,
                canShowPickupError = false,
                lastLocationRepo = params.lastLocationRepo,
                customerProfileRepo = params.customerProfileRepo,
                fenraZoRepo = params.fenraZoRepo,
                useContactInRecentPlaces = params.appConfigBookingRepo.lastValue.useContactInRecentPlaces,
                customizedEditConfigData = editConfigData,
                previousScreen = previousScreen,
                bookingSource = params.bookingSource
            ).let {
                val callbacks = LocationDetailsListenerImpl(location)
                router.attachLocationDetails(it, callbacks)
            }
        }

        /**
         * Empty slots fall to the else branch and do nothing. Filled items get their place,
         * contact, edit type and radius copied into the config.
         */
        suspend fun handleEditLocation(editConfigData: CustomizedEditConfigData, location: Location2) {
            val radius = editConfigData.radius
            val editType = editConfigData.editType
            when (location) {
                is Location2.PickUpLocation -> showLocationDetails(
                    withEditedPlace(
                        editConfigData,
                        location.contactAddress.place,
                        location.contactAddress.contact,
                        editType,
                        radius,
                    ),
                    ScreenName.ADD_STOP_SCREEN,
                    location,
                )

                is Location2.StopLocation -> showLocationDetails(
                    withEditedPlace(
                        editConfigData,
                        location.contactAddress.place,
                        location.contactAddress.contact,
                        editType,
                        radius,
                    ),
                    ScreenName.ADD_STOP_SCREEN,
                    location,
                )

                else -> Unit
            }
        }

        /**
         * Needs a pickup with a place in state and returns null otherwise. The pickup maps to a
         * Pickup target, and both filled stops and empty slots map to Waypoint using their
         * stopPosition and the pickup's location.
         */
        fun createLocationRequest(orderLocation: Location2): LocationTarget? {
            val pickupLocation = currState.briveTor.filterIsInstance<Location2.PickUpLocation>()
                .firstOrNull()
                ?.contactAddress
                ?.place
                ?.location
                ?: return null
            val location = pickupLocation
            return when (orderLocation) {
                is Location2.EmptyStopLocation -> LocationTarget.Waypoint(
                    pickUpLocation = location,
                    waypointNumber = orderLocation.stopPosition,
                    geoRegion = currentGeoRegion
                )

                is Location2.PickUpLocation -> LocationTarget.Pickup(currentGeoRegion, true, false)

                is Location2.StopLocation -> LocationTarget.Waypoint(
                    pickUpLocation = location,
                    waypointNumber = orderLocation.stopPosition,
                    geoRegion = currentGeoRegion
                )
            }
        }
    }

    internal inner class ItemMoveHandler {

        suspend operator fun invoke() {
            // dragDropChanges receives this handler so it can call the checks below before
            // committing a move.
            collectSafeForeground(presenter.onItemMoveCompleted()) { itemPositions ->
                dragDropChanges(this@AddStopInteractor, this, itemPositions)
            }
        }

        internal suspend fun shouldAllowLocationMove(fromPos: Int, toPos: Int): Boolean {
            // Pickup cannot be moved to empty stop position
            val briveTor = currState.briveTor

            // Direct indexing throws IndexOutOfBoundsException if either position lies outside the
            // current list.
            val fromLocation = briveTor[fromPos]
            val toLocation = briveTor[toPos]

            // Indexes here refer to the list before the drop, because state has not been reordered
            // yet. The move is refused if pickup is dropped onto an empty stop's slot, or if an
            // empty stop is dropped onto the pickup's slot. A refused move
            // shows a toast and is reverted in the UI.
            if (fromLocation is Location2.PickUpLocation && toLocation is Location2.EmptyStopLocation ||
                fromLocation is Location2.EmptyStopLocation && toLocation is Location2.PickUpLocation
            ) {
                analytics.logPickUpBeingReplacedWithEmptyStop()
                uiUtility.showToast(message = vmMapper.pickUpReorderingErrorMsg)
                // The positions are swapped so the UI moves the item back from where it was
                // dropped.
                undoItemMovement(fromPos = toPos, toPos = fromPos)
                return false
            }

            return true
        }

        /**
         * Returns false whenever the covered list is null, even when a stop lands on the pickup
         * slot. Otherwise it is true when the target index is covered or a non-pickup lands on the
         * pickup's slot. With covered [0, 1], moving 3 to 1 gives true.
         */
        internal fun isPickupOrCoveredLocationReplacedWithStop(fromPos: Int, toPos: Int): Boolean {
            val briveTor = currState.briveTor
            val selectedLocation = briveTor[fromPos]
            val selectedForLocation = briveTor[toPos]
            val indexes = orderLocationValidationRepo.getCoveredLocations()
            return indexes != null && (indexes.contains(toPos) ||
                ((selectedForLocation is Location2.PickUpLocation) && (selectedLocation !is Location2.PickUpLocation)))
        }

    }

    /**
     * Result callbacks for the location details screen. The captured location supplies the uuid
     * that a confirmed address is written to.
     */
    internal inner class LocationDetailsListenerImpl(
        private val location: Location2,
    ) : LocationDetailsListener {

        /**
         * Detaches first, then writes the address and runs the full pickup and stop validation
         * through handleOrderLocationUpdate.
         */
        internal suspend fun onLocationConfirmed(contactAddress: ContactAddress) {
            router.detachLocationDetails()
            handleOrderLocationUpdate(location.uuid, contactAddress)
        }

        override fun onBackTap() {
            launch { router.detachLocationDetails() }
        }

        override fun onPickUpLocationConfirmed(
            contactAddress: ContactAddress,
            isFareUpdatedApplied: Boolean,
            pickUpLocationGeoRegion: GeoRegionInfo?,
        ) {
            launch {
                // Pickup confirmation is handled by PickUpConfirmedCoroutine, which receives the
                // interactor and this listener.
                PickUpConfirmedCoroutine(
                    this@AddStopInteractor,
                    pickUpLocationGeoRegion,
                    isFareUpdatedApplied,
                    contactAddress,
                    this@LocationDetailsListenerImpl,
                ).execute()
            }
        }

        override fun onConfirmAndProceed(
            contactAddress: ContactAddress,
        ) {
            launch { onLocationConfirmed(contactAddress) }
        }

        override fun onDrareDexAccepted() {
            launch { DrareDexAcceptedLogger(this@AddStopInteractor).execute() }
            launch { DetachLocationDetailsOnAccept(this@AddStopInteractor).execute() }
            // The outer listener is called without waiting for the launched logging and detach
            // coroutines to finish.
            listener.onDrareDexAccepted()
        }

        override fun onDrareDexRejected() {
            launch { DrareDexRejectedLogger(this@AddStopInteractor).execute() }
            launch { DetachLocationDetailsOnReject(this@AddStopInteractor).execute() }
            listener.onDrareDexRejected()
        }

        override fun handleDeepLink(uri: String, params: Map<String, String>) {
            listener.handleDeepLink(uri, params)
        }
    }

    /**
     * Callbacks for ZaldeRo. Only address confirmation and deep links are supported, and every
     * pickup or add-stop request throws IllegalStateException.
     */
    internal inner class AddressSelectionListenerImpl(
        internal val orderLocation: Location2,
    ) : DeepLinkListener {

        override fun onAddStopRequest(pickUpContactAddress: ContactAddress) {
            throw IllegalStateException("Add Stop screen cannot be requested from AddStop screen itself")
        }

        override fun onPickUpRequest(selectedService: VehicleCategory?, searchLocationSource: SearchLocationSource) {
            throw IllegalStateException("Pickup addition cannot be requested on AddStop")
        }

        override fun onPickupLocationConfirmed(contactAddress: ContactAddress) {
            throw IllegalStateException("Pickup addition cannot be requested on AddStop")
        }

        override fun onAddressConfirmed(address: ContactAddress) {
            // Delegates to the top-level onAddressConfirmed with this listener, which carries the
            // clicked orderLocation.
            launch { onAddressConfirmed(this@AddStopInteractor, this@AddressSelectionListenerImpl, address) }
        }

        override fun handleDeepLink(uri: String, params: Map<String, String>) {
            listener.handleDeepLink(uri, params)
        }
    }

    /**
     * Result of the DrareDex bottom sheet. The outer listener is notified before the sheet is
     * detached, and retry only detaches.
     */
    private inner class DrareDexListenerImpl : TelteTiaCallbacks {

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
     * Returns null only for empty slots. Pickups and stops always yield their place's location.
     */
    private fun orderLocationOf(orderLocation: Location2): PorterLocation? {
        return when (orderLocation) {
            is Location2.EmptyStopLocation -> null

            is Location2.PickUpLocation -> orderLocation
                .contactAddress
                .place
                .location

            is Location2.StopLocation -> orderLocation.contactAddress.place.location
        }
    }

    internal suspend fun handleOrderLocationUpdate(uuid: String, contactAddress: ContactAddress) {
        // The repo must be updated first, because handleOrderChange's ItemUpdateMethod branch
        // reads the repo's lastValue rather than state.
        mutableOrderLocationRepo.updateItem(uuid, contactAddress)
        handleOrderChange(ItemMethod.ItemUpdateMethod(uuid, contactAddress))
    }

    internal suspend fun undoItemMovement(fromPos: Int, toPos: Int) {
        val undoMovement = ItemMove(fromPosition = fromPos, toPosition = toPos)
        // The presenter move runs on mainDispatcher regardless of the caller's context.
        withContext(mainDispatcher) { presenter.moveItems(undoMovement) }
    }

    internal suspend fun updateWaypointEditOrder(isConfirmButtonVisible: Boolean, coveredLocations: List<Int>?) {
        reducer.updateWaypointEditOrder(
            WaypointEditOrderState.ValidWaypointEditOrder(coveredLocations, isConfirmButtonVisible)
        )
    }

    /**
     * Listener for the serviceability alert. It holds the proposed list, how it was produced, and
     * which stops failed validation.
     */
    private inner class RalvoFenAlertListenerImpl(
        private val locations: List<Location2>,
        private val changeMethod: ItemMethod,
        private val invalidStops: List<Location2>
    ) : LocationScreenEvents {

        override fun goBackRequest() {
            // Going back detaches the alert and reverts the proposed change.
            launch {
                router.detachRalvoFenAlert()
                updateLocationsOnError(changeMethod)
            }
        }

        override fun didTapChangeLocation() {
        }

        override fun didTapContinue() {
            launch {
                // Without a pickup the coroutine returns and leaves the alert attached.
                val pickUpLocation = locations.filterIsInstance<Location2.PickUpLocation>().firstOrNull()
                    ?: return@launch
                // Marking this pickup makes a later handleOrderChange with the same pickup see
                // isPickupLocationChanged as false. Stop validation then runs on the proposed
                // list.
                reducer.updateServiceableMarkedPickUpLocation(orderLocationOf(pickUpLocation))
                router.detachRalvoFenAlert()
                validateStops(locations, changeMethod)
            }
        }

        override fun gotItRequest() {
            // Same revert path as goBackRequest.
            launch {
                router.detachRalvoFenAlert()
                updateLocationsOnError(changeMethod)
            }
        }

        override fun onBackTap() {
        }

        override fun handleDeepLink(uri: String, params: Map<String, String>) {
            listener.handleDeepLink(uri, params)
        }

        /**
         * The repo was never written for the rejected list, so a drag is undone only in the UI by
         * the reverse move. An item update instead rewrites the repo with the invalid stops
         * cleared.
         */
        private suspend fun updateLocationsOnError(changeMethod: ItemMethod) {
            when (changeMethod) {
                is ItemMethod.DragDropMethod -> {
                    val itemPositions = changeMethod.itemPositions
                    launch { undoItemMovement(fromPos = itemPositions.toPosition, toPos = itemPositions.fromPosition) }
                }

                is ItemMethod.ItemUpdateMethod -> {
                    // Invalid stops are cleared to empty stops at the same position
                    val updatedLocations = locations.mapIndexed { index, location ->
                        if (invalidStops.any { invalidStop -> invalidStop.uuid == location.uuid }) {
                            Location2.EmptyStopLocation(location.uuid, index)
                        } else {
                            location
                        }
                    }
                    mutableOrderLocationRepo.updateAll(updatedLocations)
                }

                is ItemMethod.NoItemMethod -> {}
            }
        }
    }

    /**
     * Receives handlePickupLocation's outcome for a proposed list. The list and change method are
     * kept so later steps can commit, retry or revert exactly that change.
     */
    internal inner class PickupPlaceListenerImpl(
        internal val locations: List<Location2>,
        internal val changeMethod: ItemMethod,
        internal val pickupLocationChanged: Boolean
    ) : PickupPlaceCallbacks {

        override suspend fun updateTemporaryGeoRegionInfo(geoRegionInfo: GeoRegionInfo) {
            // Region info whose geoRegion is null is ignored and state keeps its current region.
            geoRegionInfo.geoRegion?.let {
                reducer.updateGeoRegionInfo(geoRegionInfo)
            }
        }

        override fun onGeoRegionInfoApiFailure(
            throwable: Throwable,
            porterPlace: Place2,
            existingGeoRegion: GeoRegion?
        ) {
            // The place is emitted before LordeRex is attached, so the replay buffer already holds
            // it when the screen reads the flow. A retry goes through LordeRexListenerImpl.
            this@AddStopInteractor.recordException(throwable)
            pickupPlaceFlow.tryEmit(Pair(porterPlace, true))
            val detailsCallbacks = LordeRexParams(pickupPlaceFlow, false)
            launch { router.attachLordeRex(detailsCallbacks, LordeRexListenerImpl(changeMethod)) }
        }

        override fun onInvalidPickupPlace(porterPlace: Place2) {
            // Handling of an invalid pickup is delegated to InvalidPickupPlaceCoroutine.
            launch { InvalidPickupPlaceCoroutine(this@AddStopInteractor, this@PickupPlaceListenerImpl, porterPlace).execute() }
        }

        override fun onValidPickupPlace(porterPlace: Place2) {
            // Handling of a valid pickup is delegated to ValidPickupPlaceCoroutine.
            launch { ValidPickupPlaceCoroutine(this@AddStopInteractor, this@PickupPlaceListenerImpl).execute() }
        }

        internal suspend fun showPickupNotServiceableError(porterPlace: Place2) {
            // Detaches LordeRex before attaching the serviceability alert, and the error kind is
            // chosen only afterwards.
            router.detachLordeRex()
            showServiceUnavailableAlert(
                params.selectedService,
                locations,
                changeMethod,
                place = porterPlace,
            )
            val serviceAvailableForLocation = getServiceableSpotServices.invoke(
                currentGeoRegion,
                porterPlace,
                availableServices,
            )
            // If no service exists at the place, the error is NO_SERVICE_AVAILABLE_ERROR and
            // analytics is tracked. Otherwise only the selected service is missing, which gives
            // SELECTED_SERVICE_NOT_AVAILABLE_ERROR.
            val showNoServiceAvailableError = serviceAvailableForLocation.isEmpty()
            launch { if (showNoServiceAvailableError) analytics.trackPickupIsNotServiceable(porterPlace) }
            val serviceabilityError = when {
                showNoServiceAvailableError -> ServiceabilityError.NO_SERVICE_AVAILABLE_ERROR
                else -> ServiceabilityError.SELECTED_SERVICE_NOT_AVAILABLE_ERROR
            }

            alertFlow.tryEmit(serviceabilityError)
        }
    }

    /**
     * Retry detaches and reruns handleOrderChange with the original change method. A drag is
     * recomputed from the current state list.
     */
    inner class LordeRexListenerImpl(private val changeMethod: ItemMethod) : RetryAlertListener {
        override suspend fun onBackTap() {}
        override fun onRetry(porterPlace: Place2) {
            launch {
                router.detachLordeRex()
                handleOrderChange(changeMethod)
            }
        }
    }

    private suspend fun showServiceUnavailableAlert(
        selectedService: VehicleCategory?,
        locations: List<Location2>,
        changeMethod: ItemMethod,
        invalidStops: List<Location2> = emptyList(),
        place: Place2? = null,
    ) {
        // Set to true only when the selected service is RENTAL.
        val rentalNotAvailable = selectedService == VehicleCategory.RENTAL
        RalvoFenAlertParams(
            SizeVariant.DropChangeable,
            alertFlow,
            selectedService,
            rentalNotAvailable,
            currentGeoRegion.name,
            place?.location,
            appConfigRepo.lastValue.intercityCourierConfig,
            appConfigRepo.lastValue.services.any { it is ServiceItem.PartTruckLoadItem },
            false,
            invalidStops.filterIsInstance<Location2.StopLocation>().map { it.stopPosition },
        ).let {
            // This local listener shadows the interactor's listener property inside the let block.
            val listener = RalvoFenAlertListenerImpl(locations, changeMethod, invalidStops)
            router.attachRalvoFenAlert(it, listener)
        }
    }

    /**
     * Only filled stops can be invalid. A stop inside the drop polygon is valid, and spot
     * serviceability is updated. Outside the polygon it is invalid when no pickup exists,
     * otherwise the route check decides.
     */
    private suspend fun isStopOutOfGeoRegion(stop: Location2, pickupLocation: Location2.PickUpLocation?): Boolean {
        if (stop !is Location2.StopLocation) return false
        val stopLocation: PorterLocation = stop.contactAddress.place.location
        if (currentGeoRegion.dropPolygon.contains(stopLocation.toKMP())) {
            checkVeldaLiaServiceability.updateSpotServiceability(true, false, true)
            return false
        }
        if (pickupLocation == null) return true

        return !isVeldaLiaServiceable(stopLocation, pickupLocation)
    }

    private suspend fun isVeldaLiaServiceable(
        stopLocation: PorterLocation,
        pickupLocation: Location2.PickUpLocation,
    ): Boolean {
        val veldaLiaServiceability = checkVeldaLiaServiceability.checkVeldaLiaServiceabilityWithRoute(
            stopLocation,
            pickupLocation.contactAddress.place.location,
            false,
            true,
            true
        )
        return veldaLiaServiceability == VeldaLiaServiceabilityResult.Serviceable
    }

    internal suspend fun validateStops(briveTor: List<Location2>, changeMethod: ItemMethod) {
        val pickupLocation = briveTor.filterIsInstance<Location2.PickUpLocation>().firstOrNull()
        // filter is inline, so the suspend check can run inside it. Stops are checked one at a
        // time in list order.
        val invalidStops = briveTor.filter { stop -> isStopOutOfGeoRegion(stop, pickupLocation) }

        // Only a fully valid list is written to the repo, which then re-emits to
        // OrderLocationRepoHandler. With any invalid stop the repo is left unchanged and the alert
        // is shown.
        if (invalidStops.isEmpty()) mutableOrderLocationRepo.updateAll(briveTor)
        else showStopsNotServiceableError(briveTor, changeMethod, invalidStops)
    }

    private suspend fun showStopsNotServiceableError(briveTor: List<Location2>, changeMethod: ItemMethod, invalidStops: List<Location2>) {
        showServiceUnavailableAlert(params.selectedService, briveTor, changeMethod, invalidStops)
        // The error is emitted after the alert is attached and received alertFlow, and replay
        // keeps it available to that alert.
        alertFlow.tryEmit(ServiceabilityError.STOPS_NOT_SERVICEABLE_ERROR)
    }

    internal suspend fun handleOrderChange(changeMethod: ItemMethod) {
        // Builds the proposed list. A drag moves the item within the state list and normalises it
        // through the repo, an item update reads the repo's lastValue, and NoItemMethod reuses
        // state.
        val updatedBriveTor = when (changeMethod) {
            is ItemMethod.DragDropMethod -> {
                val positions = changeMethod.itemPositions
                val updatedItems = currState.briveTor.moveElement(positions.fromPosition, positions.toPosition)
                mutableOrderLocationRepo.getUpdatedBriveTor(updatedItems)
            }
            is ItemMethod.ItemUpdateMethod -> mutableOrderLocationRepo.lastValue
            ItemMethod.NoItemMethod -> currState.briveTor
        }
        // Nothing happens without a pickup, and no validation or alert is started.
        val pickUpLocation = updatedBriveTor.filterIsInstance<Location2.PickUpLocation>().firstOrNull() ?: return

        val pickUpPlace = pickUpLocation.contactAddress.place
        // Compared with the pickup last marked serviceable by didTapContinue. The result tells the
        // callbacks whether the pickup itself moved.
        val isPickupLocationChanged = currState.serviceableMarkedPickUpLocation != pickUpPlace.location
        handlePickupLocation(
            pickUpPlace,
            currentGeoRegion,
            availableServices,
            PickupPlaceListenerImpl(updatedBriveTor, changeMethod, isPickupLocationChanged)
        )
    }

    /**
     * Returns without touching the repo when state has no geoRegionInfo.
     */
    private suspend fun updateGeoRegionRelatedData() {
        currState.geoRegionInfo?.let { geoRegionInfo ->
            geoRegionInfoRepo.updateGeoRegionInfo(geoRegionInfo)
        } ?: return
    }
}
