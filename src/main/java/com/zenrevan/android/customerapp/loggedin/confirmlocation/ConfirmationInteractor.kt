/*
 * Drives a map screen where the user confirms a pickup, drop-off or waypoint location, turning
 * presenter events into reducer updates that go through stateStream. Camera-idle locations become
 * PlaceInfo values. For a pickup from HOME or RENTAL with a selected service, each place is
 * checked against the geo region and its services. That check may first refresh the geo region,
 * suspending until a fetch succeeds, with the retry screen standing in on failure, and it may emit
 * serviceability errors that attach an error child. A confirm tap either updates the geo region
 * repo and hands the drop place to the listener, or sets currInput to Loading. The Loading state
 * opens a contact request, and a received contact becomes a PorterContactAddress passed to
 * listener.onConfirm.
 */
package com.zenrevan.android.customerapp.loggedin.confirmlocation

import app.booking.analytics.ConfirmLocationAnalytics as ConfirmLocationAnalyticsMP
import app.config.repo.AppConfigStore as AppConfigBookingRepository
import app.util.time.viewClicksThrottle
import com.zenrevan.android.customerapp.base.interactor.BaseStateViewInteractor
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationInteractor
import com.zenrevan.android.customerapp.model.PorterLocation
import com.zenrevan.android.customerapp.rest.model.GeoRegionConfigsData
import app.booking.confirm.ConfirmLocationAnalytics
import app.booking.confirm.ConfirmLocationParams
import app.booking.confirm.ConfirmationReducer
import app.booking.confirm.ConfirmationState
import app.booking.confirm.PlaceInfo
import app.booking.confirm.TemporaryGeoRegionData
import app.booking.confirm.PlaceResolver as UseCases
import britelor.BriteLor as CurrentInput
import app.customerprofile.TaxDocumentRefresher as CustomerProfileRepository
import app.coroutines.mainDispatcher
import core.rx.InteractorCompletableConverter as CompletableDisposer
import com.uber.autodispose.ObservableScoper as ObservableDisposer
import com.uber.autodispose.LifecycleScopeProvider
import georegion2.GeoRegion
import app.geo.region2.GeoRegionInfo
import georegion3.GeoRegionChecker
import app.booking.geo.UpdateGeoRegionRepo
import `in`.porter.customerapp.shared.model.PorterContact
import com.uber.rib.core.lifecycle.InteractorEvent
import io.reactivex.disposables.Disposable
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import location.LocationSource as LastLocationRepo
import result.Result
import app.contact2.PickupLocationType
import app.contact2.PorterContactAddress
import app.contact2.toLocationType
import app.logging6.LoggerFactory
import app.logger2.logger
import map.AnimationType as MapMoveReason
import app.review.di2.PartyRole
import app.review.di2.toMP
import address.mapping.PorterPlace
import address.mapping.toMP
import address.mapping.toPlatform
import requestcontact.ContactReceiver
import requestcontact.RequestContactParams
import app.retry.RetryListener
import app.rx.callable.ComputationCompletable as RxCompletable
import app.rx.callable.ComputationObservable as RxObservable
import app.rx.callable.RelayObservable as RxStream
import customerapp.base.runSafelyWithLogger
import rib.Bundle2 as SavedState
import app.searchlocation2.SearchParams as DropLocationContext
import app.searchlocation2.SearchLocationScreen as RequestPickupSource
import app.searchlocation2.Request as SearchLocationParams
import searchlocation.stream.SearchLocationRequestBuilder
import serviceability.SizeVariant
import serviceability.ServiceabilityError
import serviceability2.FilterServices
import app.navigation.ServiceItem
import app.navigation.VehicleCategory
import app.location.LocationListener2 as ServiceUnavailableListener
import app.location.RalvoFenParams as ServiceUnavailableParams
import app.retry.RetryParams
import app.customer.Place2 as Place
import app.notification.context.ScreenControls as UIUtility
import app.ui.controls.UiController as UIUtilityMP
import app.ui.res.newMutableReplaySharedFlow
import app.ui.res.recordException

/**
 * Every lateinit dependency is set from outside and must be assigned before didBecomeActive;
 * reading one earlier throws UninitializedPropertyAccessException.
 */
class ConfirmationInteractor(
    coroutineExceptionHandler: CoroutineExceptionHandler,
) : BaseStateViewInteractor<ConfirmationInteractor.ConfirmationPresenter, ConfirmationRouter, ConfirmationState, ConfirmationVM>(
    coroutineExceptionHandler
) {

    lateinit var presenter: ConfirmationPresenter

    lateinit var reducer: ConfirmationReducer

    lateinit var useCases: UseCases

    lateinit var listener: Listener

    lateinit var uiUtility: UIUtility

    lateinit var analytics: ConfirmLocationAnalytics

    lateinit var confirmLocationParams: ConfirmLocationParams

    lateinit var searchLocationRequestBuilder: SearchLocationRequestBuilder

    lateinit var customerProfileRepo: CustomerProfileRepository

    lateinit var uiUtilityMP: UIUtilityMP

    lateinit var appConfigBookingRepo: AppConfigBookingRepository

    lateinit var analyticsMP: ConfirmLocationAnalyticsMP

    lateinit var refreshGeoRegionWithResult: GeoRegionChecker

    lateinit var getServiceableSpotServices: FilterServices

    lateinit var lastLocationRepo: LastLocationRepo

    lateinit var updateGeoRegionRepo: UpdateGeoRegionRepo

    /**
     * Serves two readers: the collector started in init calls attachRalvoFen on every emission,
     * and the same flow is handed to ServiceUnavailableParams so the attached error screen reads
     * which ServiceabilityError occurred.
     */
    private val errorEvents = newMutableReplaySharedFlow<ServiceabilityError>()
    /**
     * Carries a place paired with a flag to the retry screen through RetryParams; attachRetry
     * emits the failed place with true.
     */
    private val placeValidityEvents = newMutableReplaySharedFlow<Pair<Place, Boolean>>()

    /**
     * The two analytics calls and init run in separate coroutines, so screen-loaded logging does
     * not wait for the streams to be wired.
     */
    override fun didBecomeActive(savedInstanceState: SavedState?) {
        super.didBecomeActive(savedInstanceState)
        launch { analytics.logConfirmScreenLoaded(confirmLocationParams.selectedService) }
        launch { analytics.logConfirmScreenLoadedV2() }
        launch { init() }
    }

    /**
     * The keyboard is hidden and the presenter notified before the base class tears the interactor
     * down.
     */
    override fun willResignActive() {
        uiUtility.hideKeyboard()
        presenter.willResignActive()
        super.willResignActive()
    }

    /**
     * Runs once per activation and subscribes every presenter and state stream for the
     * interactor's lifetime; the view-model stream is handed to the presenter first, before any
     * state update below is made.
     */
    private fun init() {
        presenter.setVMStream(vmStream.stream, this)
        launch { CurrentLocationHandler()() }
        launch { handleAddressTap() }
        launch { listenConfirmLocationTap() }
        launch { PlaceErrorRetryBtnTapHandler()() }
        // The camera starts at useCases.getInitLocation(); ReceivedContactListenerImpl later
        // measures the confirmed distance from this same location.
        presenter.moveToLocation(useCases.getInitLocation())
            .`as`(CompletableDisposer(this))
            .subscribe()
        // Each back tap starts its own coroutine, so handleBackTap may suspend on a state update
        // without blocking later taps.
        presenter.didTapBack()
            .to(ObservableDisposer(this))
            .subscribe {
                launch { handleBackTap() }
            }
        launch { hideDragMapLabelWhenMapMoves() }
        // As soon as the map starts moving, the old place is cleared and marked invalid and the
        // serviceability error is hidden; concatMapSingle applies one state update at a time in
        // arrival order.
        presenter.onMapMoveStart()
            .map {
                reducer.clearPlaceInfoAndSetInvalidPlace()
            }
            .doOnNext {
                setRalvoFenErrorVisibility(false)
            }
            .concatMapSingle {
                stateStream.update(it)
            }
            .to(ObservableDisposer(this))
            .subscribe()
        // Each camera stop hides the retry error, then useCases.toPlaceInfo resolves the location.
        // Every result is handled in its own coroutine, so handlers for quick successive stops can
        // run at the same time.
        presenter.onMapCameraIdle()
            .doOnNext {
                updateCanShowRetryError(false)
            }
            .to(useCases::toPlaceInfo)
            .to(ObservableDisposer(this))
            .subscribe { placeInfo ->
                launch { handlePlaceInfoChanges(placeInfo) }
            }
        // Calls handleCurrentInput each time currInput changes into Loading. For example
        // Ready→Loading runs it once, while a further Loading state with no change in between is
        // dropped by distinctUntilChanged.
        launch {
            stateStream.stream.asFlow()
                .map { it.currInput }
                .distinctUntilChanged()
                .filter { it is CurrentInput.Loading }
                .collect { handleCurrentInput() }
        }
        // When canShowPickupError turns false, any shown serviceability error is hidden; a change
        // to true does nothing here.
        launch {
            stateStream.stream.asFlow()
                .map { it.canShowPickupError }
                .distinctUntilChanged()
                .collect { canShow ->
                    if (!canShow) setRalvoFenErrorVisibility(false)
                }
        }
        // The error screen is attached from the main dispatcher because attachRalvoFen changes the
        // router's children.
        launch(mainDispatcher) {
            errorEvents.collect { attachRalvoFen() }
        }
    }

    /**
     * With no selected service the error screen is not attached at all; the rental flag is true
     * only when the screen was opened from RENTAL.
     */
    private fun attachRalvoFen() {
        val selectedService = confirmLocationParams.selectedService ?: return
        router.attachUnavailableServiceError(
            ServiceUnavailableParams(
                SizeVariant.DefaultLocationChangeable,
                errorEvents,
                selectedService,
                confirmLocationParams.source == RequestPickupSource.RENTAL,
            ),
            RalvoFenListenerImpl()
        )
    }

    /**
     * Maps the requested location type to a search request. A pickup carries its geo region,
     * service and validation flags, while drop-off and waypoint wrap the pickup location, geo
     * region and restrictions in a DropLocationContext.
     */
    private fun attachSearchLocation() {
        val searchLocationParams = when (val requestedLocationType = confirmLocationParams.requestedLocationType) {
            is PickupLocationType.Pickup -> SearchLocationParams.PickUpRequest(
                RequestPickupSource.REVIEW_LOCATION,
                requestedLocationType.geoRegion,
                confirmLocationParams.selectedService,
                requestedLocationType.isServiceValidationRequired,
                requestedLocationType.canHandleOutOfGeoRegionError,
            )
            is PickupLocationType.DropOff -> SearchLocationParams.DropOffRequest(
                RequestPickupSource.REVIEW_LOCATION,
                DropLocationContext(
                    requestedLocationType.pickUpLocation,
                    requestedLocationType.geoRegion,
                    confirmLocationParams.restrictions,
                ),
                canShowPickupAddress = requestedLocationType.canShowPickupAddress,
            )
            is PickupLocationType.Waypoint -> SearchLocationParams.WaypointRequest(
                RequestPickupSource.REVIEW_LOCATION,
                DropLocationContext(
                    requestedLocationType.pickUpLocation,
                    requestedLocationType.geoRegion,
                    confirmLocationParams.restrictions,
                ),
                requestedLocationType.waypointNumber,
            )
        }
        // Every search opened from here uses REVIEW_LOCATION as its source.
        router.attachSearchLocation(searchLocationRequestBuilder.invoke(searchLocationParams))
    }

    /**
     * Each address tap attaches a new search screen; SearchLocationListenerImpl removes it again
     * once a location is chosen.
     */
    private suspend fun handleAddressTap() {
        presenter.didTapAddress().collect {
            attachSearchLocation()
        }
    }

    /**
     * For drop-off and waypoint, a back tap while currInput is Loading only returns the state to
     * Ready and keeps the screen open. Every other case, including any pickup, is passed to
     * listener.handleTapBack.
     */
    internal suspend fun handleBackTap() {
        if (stateSupplier().currInput is CurrentInput.Loading && confirmLocationParams.requestedLocationType !is PickupLocationType.Pickup) {
            stateStream.update(reducer.updateCurrInput(CurrentInput.Ready)).await()
        } else {
            listener.handleTapBack()
        }
    }

    /**
     * For a pickup not opened from REVIEW_LOCATION the location is confirmed directly. It returns
     * silently when no place is resolved yet, and failures inside the block go to the empty error
     * handler. Every other case sets currInput to Loading, which the collector in init turns into
     * a contact request.
     */
    private suspend fun handleConfirmLocationTap() {
        analyticsMP.logConfirmLocationTap()
        if (confirmLocationParams.requestedLocationType is PickupLocationType.Pickup && confirmLocationParams.source != RequestPickupSource.REVIEW_LOCATION) {
            val placeInfo = stateSupplier().placeInfo ?: return
            val geoRegionConfigsData = stateSupplier().temporaryGeoRegionData.geoRegionConfigsData
            runSafelyWithLogger(
                {
                    // The geo region repo is updated before the listener is told, so the
                    // confirmation follows the stored region; without configs it is skipped.
                    geoRegionConfigsData?.let { updateGeoRegionRepo(it).await() }
                    // When getDropPlace returns null the listener is not called and no error is
                    // reported.
                    useCases.getDropPlace(placeInfo)?.let {
                        listener.onConfirmLocation(it, geoRegionConfigsData?.geoRegionInfo)
                    }
                },
                { _ -> },
                TAG,
                "Failed to confirm location with placeInfo: $placeInfo"
            )
        } else {
            stateStream.update(reducer.updateCurrInput(CurrentInput.Loading)).await()
        }
    }

    /**
     * Uses the same condition as handleConfirmLocationTap, so in the direct-confirm pickup case
     * Loading is reset to Ready at once. Otherwise a contact request opens with role Sender for
     * pickup and Receiver for drop-off or waypoint, and the result arrives in
     * ReceivedContactListenerImpl.
     */
    private suspend fun handleCurrentInput() {
        if (confirmLocationParams.requestedLocationType is PickupLocationType.Pickup && confirmLocationParams.source != RequestPickupSource.REVIEW_LOCATION) {
            stateStream.update(reducer.updateCurrInput(CurrentInput.Ready)).await()
        } else {
            router.attachRequestContact(
                params = RequestContactParams(
                    locationType = confirmLocationParams.requestedLocationType.toLocationType(),
                    contactType = when (confirmLocationParams.requestedLocationType) {
                        is PickupLocationType.Pickup -> PartyRole.Sender
                        is PickupLocationType.DropOff, is PickupLocationType.Waypoint -> PartyRole.Receiver
                    }.toMP(),
                    currContact = confirmLocationParams.contact?.toMP(),
                    customerProfileRepo = customerProfileRepo,
                    showUseMyMobNumberCB = appConfigBookingRepo.lastValue.showUseMyMobNumberCB
                ),
                listener = ReceivedContactListenerImpl()
            )
        }
    }

    /**
     * The serviceability check runs only for a pickup from HOME or RENTAL with a selected service.
     * In that case a failed place lookup is stored without setValidPlace, and every other screen
     * marks the place valid as soon as it is stored.
     */
    private suspend fun handlePlaceInfoChanges(placeInfo: PlaceInfo) {
        val selectedService = confirmLocationParams.selectedService
        if (confirmLocationParams.requestedLocationType is PickupLocationType.Pickup &&
            (confirmLocationParams.source == RequestPickupSource.HOME || confirmLocationParams.source == RequestPickupSource.RENTAL) &&
            selectedService != null
        ) {
            when (val place = placeInfo.place) {
                is Result.Failure -> stateStream.update(reducer.updatePlaceInfo(placeInfo)).await()
                is Result.Success -> handleChangedPickupPlace(placeInfo, place.value, selectedService)
            }
        } else {
            stateStream.update(reducer.updatePlaceInfoAndSetValidPlace(placeInfo)).await()
        }
    }

    /**
     * Taps are throttled by viewClicksThrottle, and collect handles them one at a time, so a
     * confirm finishes before the next tap is processed.
     */
    private suspend fun listenConfirmLocationTap() {
        presenter.didTapConfirmLocation().viewClicksThrottle().collect {
            handleConfirmLocationTap()
        }
    }

    /**
     * Waits only for the first move caused by a gesture; moves of other kinds are skipped. It logs
     * once with the location type and sets mapMovedOnce, so it fires at most once per activation.
     */
    internal suspend fun hideDragMapLabelWhenMapMoves() {
        presenter.onMapMoveStart().filter { it == MapMoveReason.GESTURE }.awaitFirst()
        analytics.logMapMovedOnce(
            when (confirmLocationParams.requestedLocationType) {
                is PickupLocationType.DropOff -> "drop_off"
                is PickupLocationType.Pickup -> "pickup"
                is PickupLocationType.Waypoint -> "waypoint"
            }
        )
        stateStream.update(reducer.updateMapMovedOnce()).await()
    }

    /**
     * The update runs in a new coroutine without waiting, so its order relative to other pending
     * state updates is not fixed.
     */
    private fun setRalvoFenErrorVisibility(isVisible: Boolean) {
        launch {
            stateStream.update(reducer.updateRalvoFenErrorVisibility(isVisible)).await()
        }
    }

    /**
     * The search screen may have reported the location, so errors are cleared and that screen is
     * detached before the camera moves there.
     */
    private fun updateMapAndExitSearch(location: PorterLocation) {
        launch {
            // Errors are hidden and the search screen is removed, then the camera moves.
            stateStream.update(reducer.hideErrors()).await()
            router.removeSearchScreen()
            presenter.moveToLocation(location).await()
        }
    }

    // Suspends until the geo region is fetched; on failure the retry screen resumes the continuation.
    private suspend fun refreshGeoRegion(
        place: PorterPlace,
        geoRegion: GeoRegion?
    ): GeoRegionConfigsData {
        // Assigned inside the suspendCoroutine block, which runs before the coroutine suspends, so
        // it is set by the time execution reaches the dispose call. On error this continuation is
        // not resumed here; attachRetry takes it over.
        lateinit var subscription: Disposable
        val result: GeoRegionConfigsData = suspendCoroutine { continuation ->
            subscription = refreshGeoRegionWithResult.invoke(place.location, geoRegion)
                .doOnSubscribe { uiUtilityMP.showLoader() }
                .doFinally { uiUtilityMP.dismissLoader() }
                .subscribe(
                    { geoRegionData -> continuation.resume(geoRegionData) },
                    { e -> attachRetry(e, place, continuation, geoRegion) }
                )
        }
        // Each call disposes only the subscription it created.
        subscription.dispose()
        // Returns whatever resumed the continuation: data from this fetch or from a later retry. A
        // resumeWithException from the retry listener is thrown here instead.
        return result
    }

    /**
     * Logs and records the failure, shows the retry error flag and attaches the retry screen. The
     * continuation passed in stays suspended until RetryListenerImpl resumes it.
     */
    private fun attachRetry(
        e: Throwable,
        place: PorterPlace,
        continuation: Continuation<GeoRegionConfigsData>,
        geoRegion: GeoRegion?
    ) {
        logger().error(
            throwable = e,
            message = { "Failed to refresh geo region for place: $place, geoRegion: $geoRegion" },
            tag = TAG
        )
        recordException(e)
        launch {
            updateCanShowRetryError(true)
            // The place goes out with retry enabled on the stream that the retry screen reads.
            placeValidityEvents.tryEmit(place.toMP() to true)
            router.attachRetry(RetryParams(placeValidityEvents, false, false), RetryListenerImpl(continuation, geoRegion))
        }
    }

    /**
     * Prefers the geo region from the latest refresh kept in temporaryGeoRegionData. Before any
     * refresh, configs are null, so the region carried by the requested pickup, drop-off or
     * waypoint is returned instead, which may itself be null.
     */
    private fun resolveGeoRegion(): GeoRegion? {
        val geoRegionConfigsData: GeoRegionConfigsData? =
            stateSupplier().temporaryGeoRegionData.geoRegionConfigsData
        val geoRegionInfo: GeoRegionInfo? = geoRegionConfigsData?.geoRegionInfo
        if (geoRegionInfo == null) {
            val requestedLocationType: PickupLocationType = confirmLocationParams.requestedLocationType
            return when (requestedLocationType) {
                is PickupLocationType.DropOff -> {
                    val dropOff = requestedLocationType
                    dropOff.geoRegion
                }
                is PickupLocationType.Pickup -> {
                    val pickup = requestedLocationType
                    pickup.geoRegion
                }
                is PickupLocationType.Waypoint -> {
                    val waypoint = requestedLocationType
                    waypoint.geoRegion
                }
            }
        }
        return geoRegionInfo.geoRegion
    }

    /**
     * Stores the new place, may refresh the geo region, then filters the region's services for
     * this place and checks the selected category. Only when that passes, or errors may not be
     * shown, is the place set valid.
     */
    private suspend fun handleChangedPickupPlace(
        filteredPlaceInfo: PlaceInfo,
        place: PorterPlace,
        selectedService: VehicleCategory
    ) {
        stateStream.update(reducer.updatePlaceInfo(filteredPlaceInfo)).await()
        maybeRefreshGeoRegion(place)
        val availableServices: List<ServiceItem> =
            stateSupplier().temporaryGeoRegionData.availableServices
        val geoRegion: GeoRegion? = resolveGeoRegion()
        val filterResponse: List<ServiceItem> =
            getServiceableSpotServices.invoke(geoRegion, place, availableServices)
        val serviceExistsOnNewLocation: Boolean = when (selectedService) {
            // COMPACT and RENTAL throw IllegalStateException here, so this method must not be
            // reached with either category selected.
            VehicleCategory.COMPACT -> error("It is handled on new flow no need to handle here")
            // A two-wheeler is available when the filtered list holds at least one TwoWheelerItem.
            VehicleCategory.TWO_WHEELER_SERVICE -> {
                val twoWheeler: MutableIterable<ServiceItem.TwoWheelerItem> =
                    filterResponse.mapNotNull { it as? ServiceItem.TwoWheelerItem }.toMutableList()
                twoWheeler.any()
            }
            VehicleCategory.RENTAL -> error("It is handled on new flow no need to handle here")
            // Only the first TrucksItem counts. From RENTAL it must also list a RentalService, and
            // null services give false; from other sources, any trucks item is enough.
            VehicleCategory.TRUCKS -> {
                val trucksService: MutableIterable<ServiceItem.TrucksItem> =
                    filterResponse.mapNotNull { it as? ServiceItem.TrucksItem }.toMutableList()
                val trucksValid: ServiceItem.TrucksItem? = trucksService.firstOrNull()
                if (trucksValid == null) {
                    false
                } else if (confirmLocationParams.source == RequestPickupSource.RENTAL) {
                    trucksValid.services?.any { it is ServiceItem.TrucksItem.TruckService.RentalService } == true
                } else {
                    true
                }
            }
        }
        // With the service missing and errors allowed, the error type depends on a second filter.
        // An empty result emits NO_SERVICE_AVAILABLE_ERROR, any non-empty result emits
        // SELECTED_SERVICE_NOT_AVAILABLE_ERROR, and the place is left invalid. If
        // canShowPickupError is false, the place is set valid even though the service is missing.
        if (!serviceExistsOnNewLocation) {
            updateCanShowRetryError(false)
            if (stateSupplier().canShowPickupError) {
                val availablePickedServices = stateSupplier().temporaryGeoRegionData.availableServices
                if (getServiceableSpotServices.invoke(resolveGeoRegion(), place, availablePickedServices).isEmpty()) {
                    errorEvents.tryEmit(ServiceabilityError.NO_SERVICE_AVAILABLE_ERROR)
                } else {
                    errorEvents.tryEmit(ServiceabilityError.SELECTED_SERVICE_NOT_AVAILABLE_ERROR)
                }
                setRalvoFenErrorVisibility(true)
                return
            }
        }
        stateStream.update(reducer.setValidPlace()).await()
    }

    /**
     * When canRefreshGeoRegion says no refresh is needed, only the retry error is hidden.
     * Otherwise pickup errors are enabled and refreshGeoRegion suspends through any number of
     * retries. The new configs are then stored with the services from their app config, or an
     * empty list when there is none, and the retry screen is detached.
     */
    private suspend fun maybeRefreshGeoRegion(place: PorterPlace) {
        val geoRegion: GeoRegion? = resolveGeoRegion()
        if (!refreshGeoRegionWithResult.canRefreshGeoRegion(place.location, geoRegion)) {
            updateCanShowRetryError(false)
        } else {
            stateStream.update(reducer.updateCanShowPickupError(true)).await()
            val geoRegionData: GeoRegionConfigsData = refreshGeoRegion(place, geoRegion)
            val availableServices: List<ServiceItem> =
                geoRegionData.geoRegionInfo?.appConfig?.services ?: emptyList()
            val temporaryGeoRegionData: TemporaryGeoRegionData = TemporaryGeoRegionData(
                geoRegionConfigsData = geoRegionData,
                availableServices = availableServices
            )
            stateStream.update(reducer.updateTemporaryGeoRegionData(temporaryGeoRegionData)).await()
            router.detachRetry()
            updateCanShowRetryError(false)
        }
    }

    /**
     * Fire-and-forget like setRalvoFenErrorVisibility; callers do not wait for the flag to be
     * applied.
     */
    private fun updateCanShowRetryError(canShow: Boolean) {
        launch {
            stateStream.update(reducer.updateCanShowRetryError(canShow)).await()
        }
    }

    /**
     * View contract for this screen: tap streams are Flows, while map camera events and
     * moveToLocation use the Rx types.
     */
    interface ConfirmationPresenter {
        fun didTapAddress(): Flow<Unit>

        fun didTapBack(): RxObservable<Any>

        fun didTapConfirmLocation(): Flow<Unit>

        fun moveToLocation(location: PorterLocation): RxCompletable

        fun onMapCameraIdle(): RxObservable<PorterLocation>

        fun onMapMoveStart(): RxObservable<MapMoveReason>

        fun placeErrorRetryBtnTaps(): Flow<Unit>

        fun setVMStream(vmStream: RxStream<ConfirmationVM>, scopeProvider: LifecycleScopeProvider<InteractorEvent>)

        fun willResignActive()
    }

    /**
     * Callbacks to the parent, which decides what back, confirm and deep links lead to.
     */
    interface Listener {
        fun handleDeepLink(uri: String, params: Map<String, String>)

        fun handleTapBack()

        fun onConfirm(address: PorterContactAddress)

        fun onConfirmLocation(place: PorterPlace, geoRegionInfo: GeoRegionInfo?)
    }

    /**
     * Builds the confirmed address from the received contact and the drop place of the current
     * PlaceInfo. The haversine distance from the initial location is only tracked for analytics.
     * With no place info or drop place, a failure event is tracked and listener.onConfirm is not
     * called.
     */
    private inner class ReceivedContactListenerImpl : ContactReceiver {
        override fun handleReceivedContact(contact: PorterContact) {
            val placeInfo = stateSupplier().placeInfo
            if (placeInfo != null) {
                val dropPlace = useCases.getDropPlace(placeInfo)
                if (dropPlace != null) {
                    val haversineDistance =
                        dropPlace.location.getHaversineDistance(useCases.getInitLocation())
                    analytics.trackConfirmLocationClicked(haversineDistance)
                    val address = PorterContactAddress(contact.toPlatform(), dropPlace)
                    uiUtility.hideKeyboard()
                    listener.onConfirm(address)
                    return
                }
            }
            analytics.trackConfirmButtonClickFailure("PlaceInfo cannot be null on Confirm location button click")
        }
    }

    /**
     * A retry tap re-resolves the place for the location already shown. The place is first cleared
     * and marked invalid, and taps are ignored when there is no PlaceInfo or no location in it.
     */
    private inner class PlaceErrorRetryBtnTapHandler {
        suspend operator fun invoke() {
            presenter.placeErrorRetryBtnTaps().collect {
                val placeInfo = stateSupplier().placeInfo ?: return@collect
                val location = placeInfo.location ?: return@collect
                stateStream.update(reducer.clearPlaceInfoAndSetInvalidPlace()).await()
                val newPlaceInfo = useCases.getPlaceInfo(location).await()
                stateStream.update(reducer.updatePlaceInfo(newPlaceInfo)).await()
            }
        }
    }

    /**
     * Copies each non-null last-known location into state; nulls from the stream are dropped.
     */
    private inner class CurrentLocationHandler {
        suspend operator fun invoke() {
            lastLocationRepo.stream.asFlow()
                .mapNotNull { it }
                .collect { location ->
                    stateStream.update(reducer.updateCurrLocation(location)).await()
                }
        }
    }

    /**
     * Only change location and continue are handled here. gotItRequest, goBackRequest and
     * handleDeepLink throw IllegalStateException if the error screen calls them.
     */
    internal inner class RalvoFenListenerImpl : ServiceUnavailableListener {
        override fun didTapChangeLocation() {
            setRalvoFenErrorVisibility(false)
        }

        override fun didTapContinue() {
            launch {
                stateStream.update(reducer.updateStateOnServiceUnavailableErrorContinueClick()).await()
            }
        }

        override fun gotItRequest() {
            error("Implementation not required here")
        }

        override fun goBackRequest() {
            error("Implementation not required here")
        }

        override fun handleDeepLink(
            uri: String,
            params: Map<String, String>
        ) {
            error("No need to handle here handle on new flow")
        }
    }

    /**
     * Holds the continuation still suspended in the first refreshGeoRegion call. A retry tap runs
     * a new refresh, and its data or exception resumes that first call. If the new refresh also
     * fails, it suspends with its own retry screen while the first continuation keeps waiting.
     */
    private inner class RetryListenerImpl(
        private val continuation: Continuation<GeoRegionConfigsData>,
        private val geoRegion: GeoRegion?
    ) : RetryListener {
        override fun onRetryTap(porterPlace: Place) {
            launch {
                try {
                    val geoRegionData = refreshGeoRegion(porterPlace.toPlatform(), geoRegion)
                    continuation.resume(geoRegionData)
                } catch (e: Exception) {
                    continuation.resumeWithException(e)
                }
            }
        }

        override fun onDismissTap() {

        }
    }

    /**
     * A chosen location or place moves the map and closes the search screen; a picked place is
     * also cached in useCases first. pickUpPlaceRequest throws IllegalStateException, and promo
     * taps are forwarded to the parent as deep links.
     */
    internal inner class SearchLocationListenerImpl : SearchLocationInteractor.Listener {
        override fun handleCurrLocation(location: PorterLocation) {
            updateMapAndExitSearch(location)
        }

        override fun updatePlace(
            porterPlace: PorterPlace,
            geoRegionData: GeoRegionConfigsData?,
            availableServices: List<ServiceItem>,
            isFromSavedAddress: Boolean
        ) {
            useCases.updateCachedPlace(porterPlace)
            updateMapAndExitSearch(porterPlace.location)
        }

        override fun pickUpPlaceRequest() {
            throw IllegalStateException()
        }

        override fun onCourierPromoTap(uri: String, params: Map<String, String>) {
            listener.handleDeepLink(uri, params)
        }
    }

    /**
     * TAG labels the logger and runSafelyWithLogger calls in this class.
     */
    companion object {
        private const val TAG: String = "ConfirmationInteractor"
        private val classLogger = LoggerFactory.create(ConfirmationInteractor::class.java)
    }
}
