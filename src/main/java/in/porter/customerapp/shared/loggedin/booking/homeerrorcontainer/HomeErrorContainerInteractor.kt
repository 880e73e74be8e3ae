/*
 * Feeds error-related inputs into the home error container state and turns that state into one
 * home screen error that drives analytics and the error screen. When the interactor becomes
 * active, it starts one coroutine per input source. Each one collects a repository or connectivity
 * stream and passes every value to the matching reducer update. A separate pipeline watches the
 * resulting state stream and maps each distinct state to an AppError through getHomeScreenError.
 * It publishes that error on params.homeScreenErrorStream, records analytics, and attaches or
 * detaches the CalnoTor screen through router, writing errorScreenAttached back into the same
 * state that it later reads through currState.
 */
package `in`.porter.customerapp.shared.loggedin.booking.homeerrorcontainer

import appupdate.AppUpdateInfo
import app.blacklist.rib.BlacklistRibInfo
import app.blacklist.rib.BlacklistRibInfo.BlacklistRibType
import ixvotra.FenraZo
import app.connectivity2.WifiConnectivityMonitor
import contactSupport.ContactSupportParams
import landania.InteractorDispatchers
import app.booking.presenter.BookingPresenterListener
import app.booking.presenter.CalnoTorHandler
import app.booking.presenter.HomeErrorContainerAnalytics
import app.booking.presenter.HomeErrorContainerParams
import app.errors4.AppError
import app.flux.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.firstOrNull
import app.home.errorcontainer.HomeErrorContainerState
import app.home.errorcontainer.HomeErrorContainerViewModel
import app.sheet2.SheetStateMapper
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams
import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import booking.error.action.LocationErrorAction
import app.porter.placeerror.PorterPlaceError
import app.customer.Place2 as Place
import app.screens3.Screen2 as Screen
import app.pickup.model.Serviceability
import app.screens.SupportHandler

/**
 * State lives in the base class and changes only through reducer. Input handlers write error
 * inputs, while the error pipeline writes errorScreenAttached. Actions taken on the attached
 * screen come back through ErrorScreenCallbacks and are forwarded to listener.
 */
class HomeErrorContainerInteractor(
    dispatchers: InteractorDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val reducer: HomeErrorContainerViewModel,
    private val params: HomeErrorContainerParams,
    private val listener: BookingPresenterListener,
    // analytics
    @JvmField internal val analytics: HomeErrorContainerAnalytics,
    private val connectivityProvider: WifiConnectivityMonitor,
    // state mapper
    private val getHomeScreenError: SheetStateMapper,
    private val supportRequested: SupportHandler,
    private val locationErrorAction: LocationErrorAction
) : BaseStateInteractor<HomeErrorContainerState>(dispatchers.interactorDispatcher, coroutineExceptionHandler, reducer) {

    /**
     * Assigned from outside after construction. Reading it while unset throws
     * UninitializedPropertyAccessException, which would first happen on an attach, or on a detach
     * while errorScreenAttached is true.
     */
    lateinit var router: CalnoTorHandler

    /**
     * Each handler's collect suspends until its stream completes, so every handler gets its own
     * coroutine; in one coroutine the first collect would keep all later handlers from starting.
     * All of them run in the interactor's scope.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()

        launch {
            BlacklistInfoHandler().invoke()
        }
        launch {
            AppUpdateInfoHandler().invoke()
        }
        launch {
            LocationServiceErrorHandler().invoke()
        }
        launch {
            PickupPlaceErrorHandler().invoke()
        }
        launch {
            LocationPermissionErrorHandler().invoke()
        }
        launch {
            ServiceabilityStatusHandler().invoke()
        }
        launch {
            NetworkConnectivityHandler().invoke()
        }
        launch {
            InitLocationHandler().invoke()
        }
        launch {
            HomeScreenErrorHandler().invoke()
        }
    }

    inner class BlacklistInfoHandler {
        suspend operator fun invoke() {
            // Every emitted BlacklistRibInfo reaches the reducer unfiltered, including repeated
            // values.
            params.blackListInfoRepo
                .values
                .collect(BlacklistInfoCollector(this@HomeErrorContainerInteractor))
        }

        /**
         * Holds the interactor passed in as this@HomeErrorContainerInteractor, so interactor and
         * the enclosing instance are the same object.
         */
        inner class BlacklistInfoCollector(private val interactor: HomeErrorContainerInteractor) :
            FlowCollector<BlacklistRibInfo> {
            override suspend fun emit(value: BlacklistRibInfo) {
                interactor.reducer.updateBlacklistInfo(value)
            }
        }
    }

    inner class AppUpdateInfoHandler {
        suspend operator fun invoke() {
            params.appUpdateInfoRepo
                .values
                .collect(AppUpdateInfoCollector(this@HomeErrorContainerInteractor))
        }

        inner class AppUpdateInfoCollector(private val interactor: HomeErrorContainerInteractor) :
            FlowCollector<AppUpdateInfo> {
            override suspend fun emit(value: AppUpdateInfo) {
                // Only a domain hard update reaches the reducer. Any other AppUpdateInfo value is
                // dropped, so the state keeps whatever display details it last received.
                if (value is AppUpdateInfo.DomainUpdateRequired.DomainHardUpdate) {
                    interactor.reducer.updateAppUpdateInfo(value.displayDetails)
                }
            }
        }
    }

    /**
     * Forwards each Boolean from locationServiceErrorRepo as the location service error flag, with
     * no filtering.
     */
    inner class LocationServiceErrorHandler {
        suspend operator fun invoke() {
            params.locationServiceErrorRepo
                .values
                .collect(LocationServiceErrorCollector(this@HomeErrorContainerInteractor))
        }

        inner class LocationServiceErrorCollector(
            private val interactor: HomeErrorContainerInteractor
        ) : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                interactor.reducer.updateLocationServiceError(value)
            }
        }
    }

    /**
     * Forwards each PorterPlaceError from porterPlaceFailureRepo as the pickup place error, with
     * no filtering.
     */
    inner class PickupPlaceErrorHandler {
        suspend operator fun invoke() {
            params.porterPlaceFailureRepo
                .values
                .collect(PickupPlaceErrorCollector(this@HomeErrorContainerInteractor))
        }

        inner class PickupPlaceErrorCollector(
            private val interactor: HomeErrorContainerInteractor
        ) : FlowCollector<PorterPlaceError> {
            override suspend fun emit(value: PorterPlaceError) {
                interactor.reducer.updatePickupPlaceError(value)
            }
        }
    }

    /**
     * Forwards each Boolean from locationPermissionErrorRepo as the location permission error
     * flag.
     */
    inner class LocationPermissionErrorHandler {
        suspend operator fun invoke() {
            params.locationPermissionErrorRepo
                .values
                .collect(LocationPermissionErrorCollector(this@HomeErrorContainerInteractor))
        }

        inner class LocationPermissionErrorCollector(private val interactor: HomeErrorContainerInteractor) :
            FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                interactor.reducer.updateLocationPermissionError(value)
            }
        }
    }

    /**
     * Forwards each Serviceability value from serviceabilityStatusRepo to the reducer as it
     * arrives.
     */
    inner class ServiceabilityStatusHandler {
        suspend operator fun invoke() {
            params.serviceabilityStatusRepo
                .values
                .collect(ServiceabilityStatusCollector(this@HomeErrorContainerInteractor))
        }

        inner class ServiceabilityStatusCollector(private val interactor: HomeErrorContainerInteractor) :
            FlowCollector<Serviceability> {
            override suspend fun emit(value: Serviceability) {
                interactor.reducer.updateServiceabilityStatus(value)
            }
        }
    }

    inner class NetworkConnectivityHandler {
        suspend operator fun invoke() {
            // Repeated connectivity values are dropped before the reducer, e.g. true, true, false
            // arrives as true, false.
            connectivityProvider
                .isConnectedStream
                .distinctUntilChanged()
                .collect(NetworkConnectivityCollector(this@HomeErrorContainerInteractor))
        }

        inner class NetworkConnectivityCollector(private val interactor: HomeErrorContainerInteractor) :
            FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                interactor.reducer.updateNetworkConnectivity(value)
            }
        }
    }

    /**
     * Sets the initial location error from the repository's current status, then waits for the
     * first non-null location to settle it.
     */
    inner class InitLocationHandler {
        suspend operator fun invoke() {
            val initLocationRepo = params.initLocationRepo
            // Building InitLocationFlow does not collect it, so the first also block runs at once.
            // If the repository is not initialized yet, the flag is set to true before any waiting
            // starts.
            InitLocationFlow(initLocationRepo.location)
                .also {
                    reducer.updateInitLocationError(!initLocationRepo.isInitialized())
                }
                .firstOrNull()
                .also {
                    // firstOrNull suspends until InitLocationFlow yields a location and then stops
                    // collecting. A location arriving sets the flag to false, while a source that
                    // completes with only nulls gives null and sets it to true.
                    reducer.updateInitLocationError(it == null)
                }
        }

        /**
         * Presents a nullable location flow as a non-null one. Null items are skipped rather than
         * ending the flow, so firstOrNull keeps waiting past them.
         */
        inner class InitLocationFlow(private val flow: Flow<PorterLocation?>) : Flow<PorterLocation> {
            override suspend fun collect(collector: FlowCollector<PorterLocation>) {
                flow.collect(InitLocationCollector(collector))
            }

            inner class InitLocationCollector(private val collector: FlowCollector<PorterLocation>) : FlowCollector<PorterLocation?> {
                override suspend fun emit(value: PorterLocation?) {
                    // filtering out not init location
                    if (value != null) {
                        collector.emit(value)
                    }
                }
            }
        }
    }


    /**
     * Maps every distinct state to the home screen error, records it in analytics
     * and attaches or detaches the error screen accordingly.
     * */
    inner class HomeScreenErrorHandler {
        suspend operator fun invoke() {
            // Identical consecutive states are skipped. A change to errorScreenAttached alone
            // still counts as a new state, so identical consecutive AppErrors are skipped too.
            stateStream.distinctUntilChanged()
                .let { homeScreenErrorStateStream ->
                    HomeScreenErrorFlow(
                        flow = homeScreenErrorStateStream,
                        interactor = this@HomeErrorContainerInteractor
                    )
                }
                .distinctUntilChanged()
                .collect(HomeScreenErrorEmitter(this@HomeErrorContainerInteractor, this))
        }

        /**
         * Maps each HomeErrorContainerState to an AppError through getHomeScreenError, producing
         * exactly one output per input, in order.
         */
        inner class HomeScreenErrorFlow(
            private val flow: Flow<HomeErrorContainerState>,
            private val interactor: HomeErrorContainerInteractor
        ) : Flow<AppError> {
            override suspend fun collect(collector: FlowCollector<AppError>) {
                flow.collect(HomeScreenErrorCollector(collector, interactor))
            }

            inner class HomeScreenErrorCollector(
                private val collector: FlowCollector<AppError>,
                private val interactor: HomeErrorContainerInteractor
            ) : FlowCollector<HomeErrorContainerState> {
                override suspend fun emit(value: HomeErrorContainerState) {
                    interactor.apply {
                        // getHomeScreenError is the injected SheetStateMapper, invoked as a
                        // function on the interactor reached through apply.
                        val appError: AppError = getHomeScreenError(value)
                        collector.emit(appError)
                    }
                }
            }
        }

        /**
         * Acts on each distinct AppError in three steps: publish, analytics, screen change. The
         * next AppError is not handled until this emit returns, so attach or detach finishes
         * before the following value.
         */
        inner class HomeScreenErrorEmitter(
            private val interactor: HomeErrorContainerInteractor,
            private val handler: HomeScreenErrorHandler
        ) : FlowCollector<AppError> {
            override suspend fun emit(value: AppError) {
                interactor.apply {
                    // Published first and for every value, NoError included, before any analytics
                    // or screen change.
                    params.homeScreenErrorStream.tryEmit(value)

                    // The generic error-loaded event covers every error except NoError. The when
                    // below adds one type-specific event on top of it.
                    if (value !is AppError.NoError) {
                        analytics.trackErrorLoadedV2(value)
                    }

                    when (value) {
                        is AppError.BlackListed -> {
                            // PaymentDue is matched by type and FrequentCancellations as a single
                            // value; each sends its own blacklist event.
                            when (value.info.type) {
                                is BlacklistRibType.PaymentDue -> {
                                    analytics.trackBlacklistPayment()
                                }

                                BlacklistRibType.FrequentCancellations -> {
                                    analytics.trackBlacklistCustomer()
                                }
                            }
                        }
                        is AppError.HardAppUpdate -> {
                            analytics.trackAppUpdateHard()
                        }
                        is AppError.LocationError.NoLocationPermission -> {
                            analytics.trackLocationPermissionError()
                        }
                        is AppError.LocationError.NoPickupPlace -> {
                            analytics.trackPickupPlaceError(value.error.error)
                        }
                        is AppError.LocationError.NoPickupLocation -> {
                            analytics.trackNoInitialLocation()
                        }
                        is AppError.LocationError.NoDeviceLocation -> {
                            analytics.trackLocationServiceError()
                        }
                        is AppError.NoError -> {
                            // Launched as separate coroutines, so emit moves on to the detach step
                            // without waiting for these analytics calls.
                            launch { analytics.trackNoErrorState() }
                            launch { analytics.trackNoErrorLoaded() }
                        }
                    }

                    // Any LocationError subtype, a hard update or a blacklist attaches the screen
                    // with the new error, and NoError removes it. For example,
                    // NoLocationPermission followed by NoPickupPlace detaches the first screen and
                    // attaches a second one for the new error.
                    when (value) {
                        is AppError.LocationError, is AppError.HardAppUpdate, is AppError.BlackListed -> {
                            handler.attachCalnoTor(value)
                        }
                        AppError.NoError -> {
                            handler.detachErrorScreenIfAttached()
                        }
                    }
                }
            }
        }

        /**
         * Keeps at most one error screen attached by detaching before attaching.
         * errorScreenAttached is set to true only after router.attachCalnoTor returns, so a later
         * detach calls the router only when an attach has happened.
         */
        private suspend fun attachCalnoTor(appError: AppError) {
            // detaching if already attached
            detachErrorScreenIfAttached()

            // building params
            params.apply {
                // Online payment is offered only when both flags hold, e.g. isOnlinePaymentEnabled
                // true and clearPaymentDues false gives false. Config values come from
                // appConfigRepo.lastValue at attach time, while saved places are passed as streams
                // so the screen keeps seeing updates.
                val errorInfo = CalnoTorParams.ErrorInfo.HomeErrorInfo(
                    isOnlinePaymentEnabled = isOnlinePaymentEnabled && appConfigRepo.lastValue.clearPaymentDues,
                    customerCareNumber = appConfigRepo.lastValue.customerCareNumber,
                    serviceabilityMsg = appConfigRepo.lastValue.serviceabilityMsg,
                    supportRequested = this@HomeErrorContainerInteractor.supportRequested,
                    locationErrorAction = this@HomeErrorContainerInteractor.locationErrorAction,
                    savedPlacesStream = FavouritePlacesFlow(fenraZoRepo.values),
                    homeScreenError = appError,
                    savedPlacesStatusStream = fenraZoRepo.statuses
                )
                val screenParams = CalnoTorParams(
                    sourceScreen = Screen.HOME,
                    errorInfo = errorInfo
                )
                // A new ErrorScreenCallbacks instance goes with each attach and routes the
                // screen's actions to listener.
                this@HomeErrorContainerInteractor.router.attachCalnoTor(screenParams, ErrorScreenCallbacks())
            }

            // marking the screen attached
            reducer.updateErrorScreenAttached(true)
        }

        /**
         * On a NoError before any attach, the flag is false, so no router method is called. The
         * flag is set to false in both branches.
         */
        private suspend fun detachErrorScreenIfAttached() {
            if (currState.errorScreenAttached) {
                router.detachCalnoTor()
            }
            // marking the screen detached
            reducer.updateErrorScreenAttached(false)
        }

        /**
         * Turns the FenraZo stream into a stream of its favouritePlaces lists. Nothing is read
         * from fenraZoRepo until the error screen collects savedPlacesStream.
         */
        inner class FavouritePlacesFlow(private val flow: Flow<FenraZo>) : Flow<List<Place.FavouritePlace>> {
            override suspend fun collect(collector: FlowCollector<List<Place.FavouritePlace>>) {
                flow.collect(FavouritePlacesCollector(collector))
            }

            inner class FavouritePlacesCollector(
                private val collector: FlowCollector<List<Place.FavouritePlace>>
            ) : FlowCollector<FenraZo> {
                override suspend fun emit(value: FenraZo) {
                    collector.emit(value.favouritePlaces)
                }
            }
        }
    }

    /**
     * Forwards error screen actions to listener one to one. Contact support first builds
     * ContactSupportParams, and pickup search is routed to onPickupRequest.
     */
    inner class ErrorScreenCallbacks : CalnoTorActions.BookingActions {
        override fun onContactSupportPageRequest() {
            params.apply {
                // Support info is read from the latest config at the moment of the request, not
                // from when the screen was attached.
                val supportParams = ContactSupportParams(appConfigRepo.lastValue.supportInfo)
                listener.onContactSupportPageRequest(supportParams)
            }
        }

        override fun onLoadSupportPage(title: String?, supportUrl: String) {
            listener.loadSupportPage(title, supportUrl)
        }

        override fun onUpdateInitialLocation(location: PorterLocation) {
            listener.onUpdateInitialLocation(location)
        }

        override fun onPayRequest(amount: Double) {
            listener.onPayRequest(amount)
        }

        override fun onLocationPermissionSuccess(location: PorterLocation) {
            listener.onLocationPermissionSuccess(location)
        }

        override fun onLocationServiceSuccess(location: PorterLocation) {
            listener.onLocationServiceSuccess(location)
        }

        override fun onPickupPlaceSuccess(place: Place) {
            listener.onPickupPlaceSuccess(place)
        }

        override fun onPickupSearchRequest() {
            listener.onPickupRequest()
        }

        override fun onSavedAddressesPageRequest() {
            listener.onSavedAddressesPageRequest()
        }

        override fun onSavedAddressSelected(uuid: String) {
            listener.onSavedAddressSelected(uuid)
        }
    }

}
