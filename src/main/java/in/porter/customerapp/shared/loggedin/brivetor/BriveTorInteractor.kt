/*
 * Drives a route screen: it copies the route and contact streams from its params into the store
 * (reducer), sends tap events to the listener and analytics, and runs the address swap. A
 * throttled swap tap validates the current drop as a pickup through handlePickupLocation.
 * GeoRegionCallbacks then either checks that the current pickup can serve as a drop and writes the
 * swapped pair, or opens a RalvoFen sheet fed by errorFlow. An API failure during validation goes
 * to a LordeRex alert whose RetryHandler repeats it. The region comes from state first and the
 * booking repo second, and every observer starts in didBecomeActive.
 */
package `in`.porter.customerapp.shared.loggedin.brivetor

import app.location.contract.LocationScreenEvents
import app.config.repo.AppConfigStore
import app.ui.res.recordException
import app.state9.exponentialThrottle
import app.flux.InteractorCoroutineExceptionHandler
import georegion2.GeoRegion
import app.language4.LocaleSettings
import app.locations.LocationSelectionListener
import app.locations.BriveTorMapper
import app.locations.BriveTorVM
import app.brivetor.BriveTorAnalytics
import app.brivetor.BriveTorListener
import app.brivetor.BriveTorParams
import order.location.BriveTorState
import order.location.BriveTorStore
import app.veldalia.CheckVeldaLiaServiceability
import app.veldalia.VeldaLiaServiceabilityResult
import app.pickup.usecase.HandlePickupLocation
import app.pickup.usecase.PickupPlaceCallbacks
import app.pickup.usecase.ServiceableSpotServicesFilter
import app.customer.Place2 as PorterPlace
import address.mapping.toKMP
import app.geo.region.GeoRegionSwitchRepo
import app.geo.region2.GeoRegionInfo
import app.georegion2.GeoRegionUpdater
import alert.LordeRexParams
import alert.listener.RetryAlertListener
import app.address2.Address2 as RouteAddress
import serviceability.ServiceabilityError
import serviceability.SizeVariant
import landania.ViewModelDispatchers
import app.appupdate.ThrottleMechanismProvider
import app.sheet.RalvoFenAlertParams
import app.navigation.ServiceItem
import app.navigation.VehicleCategory
import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.kmputils.commons.entities.PorterLatLong
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class BriveTorInteractor constructor(
    dispatchers: ViewModelDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    val reducer: BriveTorStore,
    vmMapper: BriveTorMapper,
    appLanguageRepo: LocaleSettings,
    val params: BriveTorParams,
    val presenter: LocationSelectionListener,
    val listener: BriveTorListener,
    val analytics: BriveTorAnalytics,
    val handlePickupLocation: HandlePickupLocation,
    val geoRegionBookingRepo: GeoRegionSwitchRepo,
    val appConfigBookingRepo: AppConfigStore,
    val geoRegionInfoRepo: GeoRegionUpdater,
    val getServiceableSpotServices: ServiceableSpotServicesFilter,
    val getExponentialThrottleConfig: ThrottleMechanismProvider,
    val checkVeldaLiaServiceability: CheckVeldaLiaServiceability
) : BaseStateVMInteractor<BriveTorParams, BriveTorState, BriveTorVM>(
    dispatchers = dispatchers,
    coroutineExceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = appLanguageRepo.values,
    presenter = presenter,
    params = params
) {

    /**
     * Replays the last failed place to the LordeRex alert; attachLordeRex is the only emitter and
     * always pairs the place with true.
     */
    val lordeRexFlow = MutableSharedFlow<Pair<PorterPlace, Boolean>>(replay = 1)
    /**
     * Holds the latest serviceability error for the RalvoFen sheet; a replay of one lets the sheet
     * read an error emitted after it was opened, which is the order showPickupErrors and
     * showDropOffError use.
     */
    val errorFlow = MutableSharedFlow<ServiceabilityError>(replay = 1)

    /**
     * Records the failure, publishes the place to lordeRexFlow and asks the listener for an alert
     * with no dismiss button; retrying re-runs validatePickupPlace with the region passed in here.
     */
    private fun attachLordeRex(
        throwable: Throwable,
        porterPlace: PorterPlace,
        geoRegion: GeoRegion?
    ) {
        recordException(throwable)
        lordeRexFlow.tryEmit(porterPlace to true)
        val lordeRexParams = LordeRexParams(
            errorStream = lordeRexFlow,
            shouldShowDismissButton = false
        )
        launch {
            listener.onApiFailure(lordeRexParams, RetryHandler(geoRegion))
        }
    }

    /**
     * Completes a swap once the old drop has passed as a pickup. State must hold a pickup and a
     * drop, since first() throws otherwise. The old pickup, which will become the drop, is checked
     * against the region; if it fails, the drop error sheet opens and state is left unchanged.
     */
    internal suspend fun onValidLocationSwap() {
        val pickup = currState.routeAddresses.filterIsInstance<RouteAddress.PickUpAddress>().first()
        val drop = currState.routeAddresses.filterIsInstance<RouteAddress.DropOffAddress>().first()
        if (isDropOutOfGeoRegion(
                pickup.address.place.location.toKMP(),
                drop.address.place.location.toKMP()
            )
        ) {
            analytics.logDropLocationErrorLoaded(pickup.address.place)
            showDropOffError(pickup.address.place)
            return
        }
        // Each entry keeps its type but takes the other's uuid and address, so the pickup entry
        // now holds the old drop; the new list holds only these two entries.
        reducer.updateRouteAddresses(
            listOf(
                pickup.copy(drop.uuid, drop.address),
                drop.copy(pickup.uuid, pickup.address)
            )
        )
        // Region info written into state by updateTemporaryGeoRegionInfo reaches the shared
        // updater only once the swap is committed.
        currState.geoRegionInfo?.let { geoRegionInfoRepo.updateGeoRegionInfo(it) }
        // Arguments are the new pickup, then the new drop, then the region id from state.
        listener.onAddressSwapped(
            drop.address,
            pickup.address,
            currState.geoRegionInfo?.geoRegion?.id
        )
    }

    internal suspend fun showPickupErrors(place: PorterPlace) {
        notifyServiceUnavailable(
            selectedService = params.selectedService,
            place = place
        )
        // Services from the region info in state take precedence over the last app config.
        val services = currState.geoRegionInfo?.appConfig?.services
            ?: appConfigBookingRepo.lastValue.services
        // If the filter returns no services for this place and region, the error is
        // NO_SERVICE_AVAILABLE_ERROR and the pickup is tracked as not serviceable; if it returns
        // one or more, only the selected service is reported missing.
        val noServiceAvailable = getServiceableSpotServices(resolveGeoRegion(), place, services).isEmpty()
        launch { if (noServiceAvailable) analytics.trackPickupIsNotServiceable(place) }
        errorFlow.tryEmit(
            if (noServiceAvailable) ServiceabilityError.NO_SERVICE_AVAILABLE_ERROR
            else ServiceabilityError.SELECTED_SERVICE_NOT_AVAILABLE_ERROR
        )
    }

    /**
     * The result comes back through GeoRegionCallbacks, not a return value. Services come from the
     * last app config, whereas showPickupErrors prefers the ones in state.
     */
    internal suspend fun validatePickupPlace(place: PorterPlace, geoRegion: GeoRegion?) {
        handlePickupLocation(
            place,
            geoRegion,
            appConfigBookingRepo.lastValue.services,
            GeoRegionCallbacks()
        )
    }

    /**
     * Opens the RalvoFen sheet bound to errorFlow, so its message is whatever error is emitted
     * next or replayed. The rental flag is true only for VehicleCategory.RENTAL, the courier card
     * shows when the app config lists at least one part-truck-load service, and the sheet's taps
     * arrive in BottomSheetActions.
     */
    suspend fun notifyServiceUnavailable(
        selectedService: VehicleCategory?,
        place: PorterPlace
    ) {
        listener.onRalvoFen(
            RalvoFenAlertParams(
                ralvoFenSource = SizeVariant.NonChangeable,
                ralvoFenErrorStream = errorFlow,
                selectedService = selectedService,
                isRentalSelected = selectedService == VehicleCategory.RENTAL,
                pickupGeoRegionName = resolveGeoRegion()?.name,
                searchLocation = place.location,
                intercityCourierConfig = appConfigBookingRepo.lastValue.intercityCourierConfig,
                showCourierCard = appConfigBookingRepo.lastValue.services.filterIsInstance<ServiceItem.PartTruckLoadItem>().isNotEmpty()
            ),
            BottomSheetActions()
        )
    }

    /**
     * Returns null when neither state nor the booking repo holds a region.
     */
    fun resolveGeoRegion(): GeoRegion? =
        currState.geoRegionInfo?.geoRegion ?: geoRegionBookingRepo.lastValue

    /**
     * Returns true only when a region exists, the pickup lies outside its drop polygon and the
     * route check gives anything other than Serviceable; with no region the drop counts as in
     * range.
     */
    suspend fun isDropOutOfGeoRegion(
        pickupLatLong: PorterLatLong,
        dropLatLong: PorterLatLong
    ): Boolean {
        val geoRegion = resolveGeoRegion()
            ?: return false

        // Checked before a swap: the current pickup becomes the new drop.
        if (geoRegion.dropPolygon.contains(pickupLatLong)) {
            // On the in-polygon path the spot serviceability is recorded and the route check is
            // skipped.
            checkVeldaLiaServiceability.updateSpotServiceability(true, false, true)
            return false
        }

        val pickupLocation = PorterLocation(pickupLatLong.lat, pickupLatLong.lng)
        val dropLocation = PorterLocation(dropLatLong.lat, dropLatLong.lng)

        // Reached only after the polygon check failed, so isSpotServiceable is passed as false.
        return checkVeldaLiaServiceability.checkVeldaLiaServiceabilityWithRoute(
            pickupLocation = pickupLocation,
            dropLocation = dropLocation,
            isSpotServiceable = false,
            isOnBookWithDriver = true,
            isOnHome = true
        ) != VeldaLiaServiceabilityResult.Serviceable
    }

    /**
     * Opens the same sheet as the pickup errors, but always with the drop error.
     */
    suspend fun showDropOffError(place: PorterPlace) {
        notifyServiceUnavailable(
            selectedService = params.selectedService,
            place = place
        )
        errorFlow.tryEmit(ServiceabilityError.DROP_NOT_SERVICEABLE_ERROR)
    }

    /**
     * Each observer gets its own coroutine because each collection suspends while its flow runs; a
     * single coroutine would never reach the second one.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { RouteAddressesObserver().invoke() }
        launch { SwapLocationObserver().invoke() }
        launch { AddStopsTapObserver().invoke() }
        launch { EditLocationsTapObserver().invoke() }
        launch { ContactStreamObserver().invoke() }
        launch { PickupAddressTapObserver().invoke() }
        launch { DropAddressTapObserver().invoke() }
    }

    inner class RouteAddressesObserver {
        suspend operator fun invoke() {
            // distinctUntilChanged drops a repeated list, so the store and the loaded event are
            // not updated twice for the same route.
            collectSafeBackground(params.routeAddresses.distinctUntilChanged()) { routeAddresses ->
                reducer.updateRouteAddresses(routeAddresses)
                trackBriveTorLoadedWithAddresses(routeAddresses)
            }
        }

        /**
         * first() throws if the list lacks a pickup or a drop.
         */
        internal fun trackBriveTorLoadedWithAddresses(routeAddresses: List<RouteAddress>) {
            val pickup = routeAddresses.filterIsInstance<RouteAddress.PickUpAddress>().first()
            val drop = routeAddresses.filterIsInstance<RouteAddress.DropOffAddress>().first()
            analytics.logVehicleSelectionLoadedWithAddresses(pickup, drop)
        }
    }

    inner class SwapLocationObserver {
        suspend operator fun invoke() {
            // Taps pass through exponentialThrottle, whose settings come from
            // getExponentialThrottleConfig, before any validation starts.
            collectSafeForeground(
                presenter.didTapSwapLocation()
                    .exponentialThrottle { getExponentialThrottleConfig() }
            ) {
                // The tap is logged with the addresses as they were before the swap, ahead of the
                // validation that may change them.
                trackSwapTapWithAddressEvent()
                handleAddressSwapping()
            }
        }

        // The current drop is validated as the new pickup before the addresses are swapped.
        internal suspend fun handleAddressSwapping() {
            val drop = currState.routeAddresses.filterIsInstance<RouteAddress.DropOffAddress>().first()
            validatePickupPlace(drop.address.place, resolveGeoRegion())
        }

        internal fun trackSwapTapWithAddressEvent() {
            val drop = currState.routeAddresses.filterIsInstance<RouteAddress.DropOffAddress>().first()
            val pickup = currState.routeAddresses.filterIsInstance<RouteAddress.PickUpAddress>().first()
            // Logging runs in its own coroutine, so the validation that follows does not wait for
            // it.
            launch { analytics.logSwapTap(drop, pickup) }
        }
    }

    inner class AddStopsTapObserver {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.didTapAddStops()) {
                listener.onAddStopsRequest(currState.routeAddresses, params.selectedService)
            }
        }
    }

    inner class EditLocationsTapObserver {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.didTapEditLocations()) {
                listener.onEditLocationsRequest(currState.routeAddresses, params.selectedService)
            }
        }
    }

    inner class ContactStreamObserver {
        suspend operator fun invoke() {
            // The contact goes to the store only when its value changes.
            collectSafeBackground(params.contactStream.distinctUntilChanged()) { contact ->
                reducer.updateContact(contact)
            }
        }
    }

    inner class PickupAddressTapObserver {
        suspend operator fun invoke() {
            collectSafeForeground(
                presenter.didTapPickupAddress()
            ) {
                analytics.logPickupAddressTap()
            }
        }
    }

    inner class DropAddressTapObserver {
        suspend operator fun invoke() {
            collectSafeForeground(
                presenter.didTapDropAddress()
            ) {
                analytics.logDropAddressTap()
            }
        }
    }

    /**
     * Keeps the region from the failed attempt, so a retry validates against that region rather
     * than one resolved anew.
     */
    inner class RetryHandler(
        val geoRegion: GeoRegion?
    ) : RetryAlertListener {
        override fun onRetry(porterPlace: PorterPlace) {
            launch {
                validatePickupPlace(porterPlace, geoRegion)
            }
        }

        override suspend fun onBackTap() {
        }
    }

    /**
     * Receives the outcome of handlePickupLocation for the old drop as a pickup: a valid place
     * continues the swap and an invalid one opens the error sheet, each in a launched coroutine so
     * the callback returns at once.
     */
    inner class GeoRegionCallbacks : PickupPlaceCallbacks {
        override fun onValidPickupPlace(porterPlace: PorterPlace) {
            launch { onValidLocationSwap() }
        }

        override fun onInvalidPickupPlace(porterPlace: PorterPlace) {
            launch { showPickupErrors(porterPlace) }
        }

        /**
         * Writes the place's region info into state, where resolveGeoRegion and
         * onValidLocationSwap read it.
         */
        override suspend fun updateTemporaryGeoRegionInfo(geoRegionInfo: GeoRegionInfo) {
            reducer.updateGeoRegionInfo(geoRegionInfo)
        }

        override fun onGeoRegionInfoApiFailure(
            throwable: Throwable,
            porterPlace: PorterPlace,
            geoRegion: GeoRegion?
        ) {
            attachLordeRex(throwable, porterPlace, geoRegion)
        }
    }

    inner class BottomSheetActions : LocationScreenEvents {
        /**
         * Only Continue both closes the sheet and goes on with the swap; Back and Got it
         * just close it.
         */
        override fun didTapContinue() {
            // Continue closes the sheet and also re-runs onValidLocationSwap, which repeats the
            // drop check; the two coroutines start separately and run in no fixed order.
            launch { listener.onPorterServiceAvailable() }
            launch { onValidLocationSwap() }
        }

        override fun goBackRequest() {
            launch { listener.onPorterServiceAvailable() }
        }

        /**
         * Here params is this method's map, which shadows the interactor's params.
         */
        override fun handleDeepLink(uri: String, params: Map<String, String>) {
            listener.onCourierPromoTap(uri, params)
        }

        override fun gotItRequest() {
            launch { listener.onPorterServiceAvailable() }
        }

        override fun didTapChangeLocation() {}
        override fun onBackTap() {}
    }
}
