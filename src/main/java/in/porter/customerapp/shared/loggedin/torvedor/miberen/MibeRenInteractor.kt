/*
 * Runs the live trip tracking screen. didBecomeActive starts a set of coroutines that read the
 * trip state (stateStream and currState from MibeRenInteractorExt), the trips repository, order
 * notifications, map and tap events and the driver location use cases. It turns them into
 * view-model updates, router attaches and detaches, dialogs, toasts and analytics. Callbacks from
 * child screens arrive through the inner listener classes, which mostly launch a coroutine and
 * return at once. Most handlers read the current crn from currState at the moment they run, so
 * once a reallocation swaps the crn, later events apply to the new order. A switch of order runs
 * in a fixed sequence: the old crn is cleared, the repository takes the new trip details, then the
 * view model takes the new crn and the driver location job restarts.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import app.billdetails.BillDetailsParams
import app.fare3.LiveOrder as LiveOrderBundle
import `in`.porter.customerapp.shared.model.OrderNotification
import app.oblato.MibeRenState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.status.ConnectionState as TripsRepoStatus
import app.config.repo.AppConfigRepository
import app.attribution.AttributionLogGate
import app.chat4.ChatInfoStore
import app.chat4.ActiveChatStore
import com.soywiz.klock.DateTime
import ui.density.DensityConverter
import app.flux.InteractorCoroutineExceptionHandler
import driver.location.DriverLocationCacheUpdater
import app.miberen.MibeRenParams
import app.driverlocation.cache.DriverLocationSingleCache
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.locationTracking.FirestoreTrackingSessionManagerImpl
import app.ui.res.newMutableSharedFlow
import app.bookingstatus.InvalidOrderStateAlertVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import app.language4.LocaleSettings as AppLanguageRepo
import app.state.values.StateReader
import app.reallocation.VelvaNixUseCase as MibeRenCarrierState
import app.miberen.MibeRenAppStateUseCases
import app.oblato.MibeRenViewModel
import app.dispatch9.AssistItemDetailsFetcher
import app.miberen.MibeRenHelper
import app.miberen.MibeRenListener
import app.melriro.MibeRenMapper
import location.tracking.DriverLocationStateUseCase
import location.tracking.DriverLocationUseCase
import location.tracking.LocationTrackingSessionManager
import location.tracking.OrderFromStateMapper
import location.tracking.TripUseCaseFactory
import trip.detail.TripDetailApi
import location.tracking.MapBoundsUseCase
import app.melriro.MapView
import app.logger2.logger
import app.notification4.OrderNotificationBus
import app.notification4.UnhandledNotificationsProvider
import app.notification4.PushNotificationBus
import action.ActionInvoker
import app.tracking5.DeleteOrderAction
import telephony.CallPhone
import app.zalbenia.PolylineEtaRollout
import app.zalbenia.LocationTracker as LocationTrackingPolylineManager
import app.billdetails.PorterGoldCallbacks
import app.appupdate.RemoteConfigRepository
import waypointconfirmation.GallaLinConfirmation as GallaLinConfirmationAlert
import quotation.repo.CampaignRepo
import share.ShareProvider
import alert2.AlertPresenter as StartedGallaLinConfirmationAlert
import torvedor.TorveDorService
import app.ui.controls.UiController
import waypoints.WaypointsConfirmationAlert
import app.fare3.TripOrder
import app.fare3.TripOrder.ActiveTripOrder.InProgressTripOrder as LiveTripsOrder
import app.fare3.TripOrder.ActiveTripOrder as LiveOrder
import `in`.porter.customerapp.shared.loggedin.booking.entities.CreateTripResponse
import orderedit.OrderEditEvent
import com.zenrevan.android.customerapp.rest.model.VehicleInfo
import com.soywiz.klock.TimeSpan
import `in`.porter.customerapp.shared.entities.ReallocationSource
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripDetailResponse
import app.route.polyline.PolylineEtaDetails
import app.miberen.MibeRenAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import app.miberen.DestinationDetailsSource
import app.promotions4.PromotionsRepo
import location.tracking.TrackingPromoImpressionManager
import app.fare3.RestrictionState
import kotlin.time.Duration.Companion.seconds
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.OrderException
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.OrderStateInfo
import app.fare3.toDM
import kotlinx.coroutines.flow.SharedFlow
import billdetails.BillDetailsState
import app.cancelreason.CancelReasonListener
import `in`.porter.customerapp.shared.loggedin.entities.billdetails.BillDetails
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities.CancellationReason
import kotlin.coroutines.CoroutineContext
import app.datetime.toOrderStatus
import app.trip.ui.VelvaNixParams
import app.trip4.ServiceType as TripKind
import app.order.OrderAttribute as TripSummary
import app.driver.location.TripBounds
import app.pelvenex.BackDismissListener
import landania.ViewModelDispatchers as DispatcherProvider
import kotlinx.coroutines.flow.asSharedFlow
import app.state.values.AppLifecycleState
import app.oblato.MibeRenState.LocationSource as DriverLocationState
import app.driver.location.LocationChannel as DriverLocationSource
import app.driver.location.LocationChannel.FirestoreChannel as ChannelLocationSource
import canceltrip.confirmation.CancellationConfirmationParams
import canceltrip.confirmation.CancellationListener
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.cancellationconfirmation.NudgeSource
import `in`.porter.customerapp.shared.loggedin.driverlocation.data.entities.DriverLocation
import app.fare3.toAddress
import `in`.porter.customerapp.shared.model.PorterAddress
import app.ui.res.CrashExceptionHandler as ExceptionReporter
import alert.LordeRexParams as FareRetryConfig
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import app.customer.Place2 as PickupLocation
import app.environment3.generateUUID
import app.vehicleinfo.VehicleInfoParams
import app.chat3.toAM
import app.trip3.TripType
import `in`.porter.customerapp.shared.loggedin.entities.ActionDetails
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities.CancellationInfo
import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.torrania.data.models.CyteFenCancellationInfo
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.locations.LocationsListener
import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.kmputils.commons.localization.StringRes
import app.tripedit.CustomizedEditConfigData
import app.miberen.details.MibeRenDetailsParams
import alert2.AlertContent as CallSupportDialogParams
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models.UpdateOrderRequest
import waypointconfirmation.GallaLinConfirmationVm as NoYesDialogParams
import app.trip.ui.TripOrderListener as InvalidOrderCallback
import app.britetro.TalteDexParams
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import alert.listener.RetryAlertListener as RetryCallback
import app.miberen.locations.MibeRenLocationsParams
import app.fare3.TaltaTec
import app.fare3.TripsData
import kotlinx.coroutines.flow.combine
import tripstatus.toTripStatus
import app.vehicleinfo.DoneCallback as TripDoneListener
import app.fileshare.result.Either2
import app.fare3.VehicleInfo2
import action.DialogContent
import app.miberen.expanded.MibeRenLocationsExpandedParams
import app.miberen.details.MibeRenDetailsView2
import app.britetro.CyteFenListener
import app.pelvenex.TelvelioWebViewParams
import order.OrderState
import ixbevel.IxbeVelParams
import ixbevel.IxbeVelListener
import app.assist.AssistItemDetails
import app.assist.AssistItemDetailsListener
import app.assist.RalvaTixParams
import app.cytefen.cancel.TorraNiaParams

/**
 * Ten of the arguments go to MibeRenInteractorExt. The rest are copied into the fields below,
 * several under more than one name, so two fields built from the same argument refer to the same
 * object.
 */
class MibeRenInteractor internal constructor(
    stateDispatchers: DispatcherProvider,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    params: MibeRenParams,
    mibeRenViewModel: MibeRenViewModel,
    mibeRenMapper: MibeRenMapper,
    appLanguageRepo: AppLanguageRepo,
    presenter: MapView,
    listener: MibeRenListener,
    uiUtility: UiController,
    callPhone: CallPhone,
    shareProvider: ShareProvider,
    dimenUtils: DensityConverter,
    mibeRenAnalytics: MibeRenAnalytics,
    mibeRenHelper: MibeRenHelper,
    driverLocationUseCase: DriverLocationStateUseCase,
    state: DriverLocationUseCase,
    orderFromStateMapper: OrderFromStateMapper,
    mapBoundsUseCase: MapBoundsUseCase,
    private val appStateUseCases: MibeRenAppStateUseCases,
    appLifeCycleEventStream: StateReader,
    unhandledNotificationsProvider: UnhandledNotificationsProvider,
    handledNotificationsProvider: OrderNotificationBus,
    orderRelatedNotificationsProvider: PushNotificationBus,
    clearCancelledAndReallocatedOrder: DeleteOrderAction,
    tripDetailApi: TripDetailApi,
    waypointsConfirmationAlert: WaypointsConfirmationAlert,
    gallaLinConfirmationAlert: GallaLinConfirmationAlert,
    notStartedGallaLinConfirmationAlert: ActionInvoker,
    startedGallaLinConfirmationAlert: StartedGallaLinConfirmationAlert,
    invalidOrderStateAlertVM: InvalidOrderStateAlertVM,
    updateCachedDriverLocations: DriverLocationCacheUpdater,
    chatInfoRepo: ChatInfoStore,
    activeChatRepo: ActiveChatStore,
    locationTrackingSessionManager: LocationTrackingSessionManager,
    coroutineScope: CoroutineScope,
    canLogAttributionEvents: AttributionLogGate,
    mutableCachedFireStoreDriverLocationRepo: DriverLocationSingleCache,
    tripUseCaseFactory: TripUseCaseFactory,
    firestoreTrackingSessionManager: FirestoreTrackingSessionManagerImpl,
    locationTrackingPolylineManager: LocationTrackingPolylineManager,
    isPolyLineEtaEnabled: PolylineEtaRollout,
    appConfigRepo: AppConfigRepository,
    scheduleBookingRepo: CampaignRepo,
    driverDestinationProvider: DestinationDetailsSource,
    remoteConfigRepo: RemoteConfigRepository,
    private val ralvaTixItemDetailsRepo: AssistItemDetailsFetcher,
    promotionsRepo: PromotionsRepo,
    trackingPromoImpressionManager: TrackingPromoImpressionManager,
) : MibeRenInteractorExt(
    stateDispatchers,
    coroutineExceptionHandler,
    params,
    mibeRenViewModel,
    mibeRenMapper,
    appLanguageRepo,
    presenter,
    uiUtility,
    scheduleBookingRepo,
    listener
) {

    // reducer, chatNotificationHandler, viewModel and pickupWaypointRepo all hold
    // mibeRenViewModel, so an update made through any one of these names is made on the same view
    // model. navigationHelper finds the share text and decides which notifications refresh the
    // trips repository.
    private val reducer: MibeRenViewModel = mibeRenViewModel
    private val navigationHelper: MibeRenHelper = mibeRenHelper
    // In a property initializer a constructor parameter hides the property of the same name. So
    // this field holds the state argument (DriverLocationUseCase), while
    // driverLocationStateUseCase, locationTracker and locationFlowProvider read the
    // driverLocationUseCase parameter, a DriverLocationStateUseCase. locationSourceProvider near
    // the end of the class also holds state: it picks the location source, and
    // locationFlowProvider streams the states from that source.
    private val driverLocationUseCase = state
    private val driverLocationStateUseCase = driverLocationUseCase
    private val orderMapper = orderFromStateMapper
    private val mapPaddingProvider = mapBoundsUseCase
    internal val boundsProvider = mapBoundsUseCase
    private val locationTracker = driverLocationUseCase
    private val loader: UiController = uiUtility
    private val callRequestHandler: CallPhone = callPhone
    private val shareProvider: ShareProvider = shareProvider
    private val displayConverter: DensityConverter = dimenUtils
    private val rootScope: CoroutineScope = coroutineScope
    private val tripCacheStore = updateCachedDriverLocations
    private val chatInfoRepo: ChatInfoStore = chatInfoRepo
    private val activeChatRepo = activeChatRepo
    private val eventFlow: MutableSharedFlow<Unit> = newMutableSharedFlow()
    private var channelUuid: String? = null
    // breachConfig and breach both hold mibeRenMapper. The dialog texts, the cancelled-order
    // toast, the call-permission toast, the waypoint confirmation model and the bill breach
    // message are all read from it.
    internal val breachConfig = mibeRenMapper
    internal val backPressHandler = listener
    // backEvents, mapController, mapView and mapMarkerPresenter all hold presenter. Tap, gesture
    // and height reads go through backEvents, and setMapPadding goes through mapController.
    internal val backEvents = presenter
    internal val notificationRepo = unhandledNotificationsProvider
    private val notificationBus = handledNotificationsProvider
    private val markArrivedNotificationsProvider = orderRelatedNotificationsProvider
    private val crnHandler = clearCancelledAndReallocatedOrder
    private val tripStateNotifier = tripDetailApi
    private val invalidOrderStateAlert = invalidOrderStateAlertVM
    // The four waypoint dialogs are stored under names that do not match their arguments:
    // mapLifecycle asks to confirm waypoints, noYesDialog is the yes/no restriction prompt,
    // etaLifecycle is the not-started prompt and callSupportDialog is the started-trip prompt.
    // resignAllActive resigns all four.
    private val mapLifecycle = waypointsConfirmationAlert
    private val noYesDialog = gallaLinConfirmationAlert
    private val etaLifecycle = notStartedGallaLinConfirmationAlert
    private val callSupportDialog = startedGallaLinConfirmationAlert
    private val lifecycleEvents = appLifeCycleEventStream
    private val mibeRenAppStateUseCases: MibeRenAppStateUseCases = appStateUseCases
    private val lifecycleInitializer: TripUseCaseFactory = tripUseCaseFactory
    private val canLogAttributionEvents: AttributionLogGate = canLogAttributionEvents
    private val remoteConfigRepo: RemoteConfigRepository = remoteConfigRepo
    internal val analytics: MibeRenAnalytics = mibeRenAnalytics
    private val locationFlowProvider = driverLocationUseCase
    private val breach = mibeRenMapper
    private val polylineEtaFeature = isPolyLineEtaEnabled
    private val shareService = shareProvider
    private val mapController = presenter
    internal val mapView = presenter
    internal val dimens = dimenUtils
    // Declared as a getter, so it reads mapPaddingSetEvents on each access. A plain initializer
    // here would run before the next line and capture a null field.
    internal val mapPaddingTrigger get() = mapPaddingSetEvents
    // SetMapPaddingWhenVerticalViewsDrawn emits on this after each padding change.
    // CenterMapWhenPaddingSet waits for its first value before it centres the map.
    private val mapPaddingSetEvents: MutableSharedFlow<Unit> = newMutableSharedFlow()

    // Creates the use case through the factory, which also serves as its environment.
    private val lazyCarrierState =
        lazy {
            val factory = lifecycleInitializer
            val useCase = factory.onCreateUseCase(MibeRenCarrierState::class)
            useCase.initWithEnvironement(factory)
            // Throws ClassCastException if the factory returns anything other than a
            // MibeRenCarrierState for that class; because the value is lazy, this happens on
            // first access, not at construction.
            useCase as MibeRenCarrierState
        }
    private var channelJob: Job? = null
    // Set in recordTrackingScreenLaunched and read in recordTrackingScreenClosed. Until it is set
    // it holds DateTime(0L), the Unix epoch, so a close logged before then measures from that
    // point.
    private var screenOpenedTime: DateTime = DateTime(0L)

    // Live trip state
    internal val driverLocationCache = mutableCachedFireStoreDriverLocationRepo
    // Holds the current driver location job. The first one is DriverLocationStateHandler, started
    // in didBecomeActive; resetDriverLocationJob cancels it and stores its replacement.
    private var backgroundJob: Job? = null
    internal val trackingSessionHandler = firestoreTrackingSessionManager
    internal val sessionManager = locationTrackingSessionManager

    // Polyline
    private val locationTrackingPolylineManager = locationTrackingPolylineManager
    internal val pickupWaypointStore = locationTrackingPolylineManager
    internal val orderDestinationDetailsRepo = locationTrackingPolylineManager
    internal val destinationDetailsRepo = driverDestinationProvider
    internal val pickupWaypointRepo = mibeRenViewModel
    internal val viewModel = mibeRenViewModel
    internal val mapMarkerPresenter = presenter
    private val isPolyLineEtaEnabled = isPolyLineEtaEnabled
    internal val appConfigRepo = appConfigRepo

    inner class StateStreamCollector {
        suspend operator fun invoke() {
            // distinctUntilChanged drops consecutive equal share flags, so the share is logged as
            // enabled only when it turns on.
            collectSafeBackground(
                flow = ShareEnableFilterFlow(ShareEnableMapFlow(stateStream).distinctUntilChanged()),
                block = { LogShareEnableEffect(this@MibeRenInteractor)(it) },
            )
        }
    }

    inner class BackTapCollector {
        /**
         * Each back tap goes through BackTapContinuation, collected only through the
         * foreground-safe wrapper.
         */
        suspend operator fun invoke() = collectSafeForeground(
            flow = backEvents.didTapBack(),
            block = {
                BackTapContinuation(this@MibeRenInteractor)(it)
            }
        )
    }

  inner class PorterGoldListener : PorterGoldCallbacks {
    override fun onPorterGoldPageRequest() {

    }

    override fun onRemovePorterGoldRequest() {

    }

    override fun done() {
      // done() cannot suspend, so the bill details are detached from a new coroutine and the call
      // returns at once.
      launch {
        router.detachBillDetailsInfo()
      }
    }
  }

  inner class NotificationCollector {
    suspend operator fun invoke() {
      // Only the server's reallocation of the current trip qualifies: the screen moves to the new
      // order.
      collectSafeForeground(
        ReallocationNotificationFlow(ReallocationNotificationFlow2(notificationRepo.notificationStream, this@MibeRenInteractor))
      ) {
        ReallocationNotificationAction(this@MibeRenInteractor)(it)
      }
    }
  }

    inner class GestureMoveCollector {
        /**
         * Unlike most collectors here, this one calls collect directly rather than going through a
         * collectSafe wrapper. Gesture moves that pass MapMovedFilterFlow reach MapMovedCollector.
         */
        suspend operator fun invoke() = MapMovedFilterFlow(backEvents.mapMovedViaGestureStream(), this@MibeRenInteractor)
            .collect(MapMovedCollector(this@MibeRenInteractor))
    }

    // Suspends until the trip state holds an in-progress (allocated) order, then starts the
    // session for the crn current at that moment. If no such order ever arrives, it stays
    // suspended until its scope is cancelled.
    suspend fun recordSessionStarted() {
        awaitFirstTripState()
        sessionManager.onSessionStarted(currState.crn)
    }

    // The elapsed time is the gap between now and screenOpenedTime. For example, a screen opened
    // at 10:00:00 and closed at 10:02:30 logs 150 seconds. The debug line and the analytics call
    // run in a background coroutine, so the caller does not wait for them.
    internal fun recordTrackingScreenClosed() {
        launchSafeBackground {
            val elapsed = DateTime.now() - screenOpenedTime
            logger().debug {
                "Tracking screen closed. Time spent: ${elapsed.seconds} seconds at crn: ${currState.crn}"
            }
            analytics.logTrackingScreenClosed()
        }
    }

    internal var foregroundJob: Job? = null

    // Set when the location source is a channel source and sent to sessionManager again on every
    // Started lifecycle event. It stays null for other sources, and then nothing is sent.
    private var customerChannelId: String? = null

    // Picks the driver location source for the trip, then runs three things together:
    // channel-specific session handling, lifecycle-driven session start and end, and collection of
    // location states into logs, analytics and the location cache.
    inner class DriverLocationStateHandler {
        suspend operator fun invoke() {
            // Location tracking begins only after the order is allocated. The crn is read once
            // here and passed down, so this handler keeps tracking that crn even if currState
            // changes later.
            awaitFirstTripState()
            val crn = currState.crn
            val locationSource = locationSourceProvider(crn)
            logger().debug { "Driver location source: $locationSource" }
            // An order without a location channel has nothing to track.
            locationSource ?: return

            handleLocationSource(
                crn = crn,
                locationSource = locationSource
            )
        }

        private suspend fun handleLocationSource(crn: String, locationSource: DriverLocationSource) {
            // Both launches go through the interactor's launch, so the two lifecycle observers run
            // alongside the location collection below instead of holding it up.
            launch {
                handleFireStoreV2Source(crn, locationSource)
            }

            launch {
                observeLifecycleWithSource(locationSource)
            }

            customerChannelId = (locationSource as? ChannelLocationSource)?.channelUuid
            customerChannelId?.let { sessionManager.setCustomerChannelId(it) }

            // Each emitted state is logged, sent to analytics when enabled, then cached. The third
            // argument to the location flow is passed as null.
            collectSafeBackground(
                flow = locationFlowProvider(crn, locationSource, null),
                block = { driverState ->
                    onDriverLocationState(
                        state = driverState,
                        crn = crn,
                        driverLocationSource = locationSource
                    )
                    cacheLocation(driverState)
                }
            )
        }

        private suspend fun handleFireStoreV2Source(crn: String, locationSource: DriverLocationSource) {
            if (locationSource !is ChannelLocationSource) return

            logger().debug { "Handling channel based driver location source" }

            // Seeds the view model with the channel's latest known location, so the driver shows
            // before the first streamed update arrives.
            chatNotificationHandler.updateInitialDriverLocation(locationSource.latestLocationDetails)
            trackingSessionHandler.handleTrackingSession(
                orderId = crn,
                shouldHandle = true
            )
            // Collecting the lifecycle values suspends for as long as that flow keeps running. For
            // that reason it is the last step, and it runs inside its own launch.
            observeLifecycleEvents()
        }

        private suspend fun observeLifecycleEvents() {
            // distinctUntilChanged keeps a repeated lifecycle value, such as two Started in a row,
            // from switching the tracking session twice.
            lifecycleEvents.values.distinctUntilChanged().collect { lifecycleEvent ->
                handleTrackingLifecycle(lifecycleEvent)
            }
        }

        private suspend fun observeLifecycleWithSource(source: DriverLocationSource) {
            // Runs for every source kind. It works alongside observeLifecycleEvents, which runs
            // for channel sources only, so a channel source gets both the tracking session toggle
            // and the session manager start and end.
            lifecycleEvents.values
                .distinctUntilChanged()
                .collect { lifecycleEvent ->
                    onLifecycleUpdate(lifecycleEvent, source)
                }
        }

        private fun logDriverLocationState(
            state: DriverLocationState,
            crn: String,
            source: DriverLocationSource
        ) {
            logger.debug { "Driver location state for $crn from $source: $state" }
        }

        private fun cancelLocationJob() {
            if (foregroundJob == null) return

            foregroundJob?.cancel()
            foregroundJob = null
        }

        private fun logDriverLocationAnalytics(state: DriverLocationState) {
            // Only Firestore states with isAnalyticsEnabled set reach analytics. Every other state
            // is only logged.
            when (state) {
                is DriverLocationState.FirestoreSource -> {
                    if (state.isAnalyticsEnabled) {
                        analytics.logDriverLocationUpdate(state)
                    }
                }
                else -> Unit
            }
        }

        /**
         * Always cancels first, so at most one tracking job exists. The channel source (the only
         * one there is) is tracked by the location flow, so a start just clears the old job.
         */
        private fun restartLocationJob(source: DriverLocationSource) {
            cancelLocationJob()
        }

        private suspend fun onLifecycleUpdate(lifecycleEvent: AppLifecycleState, source: DriverLocationSource) {
            when (lifecycleEvent) {
                // Started clears any old location job, reopens the session for the current crn and
                // sends the channel id again, because a Stopped event ends the session.
                AppLifecycleState.Started -> {
                    restartLocationJob(source)
                    val order = currState.crn
                    sessionManager.onSessionStarted(order)
                    customerChannelId?.let { sessionManager.setCustomerChannelId(it) }
                    logger().debug { "Tracking session started for ${currState.crn}, channel: $customerChannelId" }
                }

                AppLifecycleState.Stopped -> {
                    cancelLocationJob()
                    val order = currState.crn
                    val driverLocationState = currState.driverLocationState
                    // sourceName is null when no driver location state has been received yet. The
                    // session still ends, with a null source name.
                    val sourceName = driverLocationState?.sourceName
                    sessionManager.onSessionEnded(order, sourceName)
                }
                else -> Unit
            }
        }

        internal fun onDriverLocationState(
            state: DriverLocationState,
            crn: String,
            driverLocationSource: DriverLocationSource,
        ) {
            logDriverLocationState(state, crn, driverLocationSource)
            logDriverLocationAnalytics(state)
        }

        internal fun cacheLocation(state: DriverLocationState) {
            // Only Firestore-sourced states are cached, and only while canLogAttributionEvents()
            // is true. The cached entry keeps the driver app's upload timestamp together with the
            // location.
            if (state !is DriverLocationState.FirestoreSource) return

            if (canLogAttributionEvents()) {
                val location = DriverLocation(state.locationUploadedByDriverAppTS, state.location)
                driverLocationCache.cacheDriverLocation(location)
            }
        }

        /**
         * Started turns tracking on and Stopped turns it off for the current crn. Every other
         * state leaves the tracking session as it is.
         */
        private fun handleTrackingLifecycle(lifecycleEvent: AppLifecycleState) {
            when (lifecycleEvent) {
                AppLifecycleState.Started -> trackingSessionHandler.handleTrackingSession(
                    orderId = currState.crn,
                    shouldHandle = true
                )
                else -> Unit
            }
            when (lifecycleEvent) {
                AppLifecycleState.Stopped -> trackingSessionHandler.handleTrackingSession(
                    orderId = currState.crn,
                    shouldHandle = false
                )
                else -> Unit
            }
        }

        private suspend fun observeSource(source: DriverLocationSource) {
            observeLifecycleWithSource(source)
        }

        private suspend fun collectLocationUpdate(
            orderId: String,
            source: DriverLocationSource,
            location: DriverLocationState
        ) {
            refreshEtaPosition()
            if (isPolyLineEtaEnabled()) {
                locationTrackingPolylineManager.updateDriverLocation(location)
            }
            // Every update is cached under orderId even when isPolyLineEtaEnabled() is false and the
            // polyline is left unchanged.
            tripCacheStore.add(orderId, location.location)
            cacheLocation(location)
            val instance = this@DriverLocationStateHandler
            logger().debug { "updating driver location on map from source $source for orderId $orderId, instance: $instance" + ",with location lat ${location.location.lat} and lng ${location.location.lng}" }
            chatNotificationHandler.updateDriverLocationState(location)
            sessionManager.onLocationUpdate(location)
        }
    }

  /**
   * Listens to both details screens: the live order's (MibeRenDetailsView2) and the draft
   * order's (CyteFenListener). Each callback that touches the router launches a coroutine, so the
   * caller returns without waiting.
   */
  inner class MibeRenDetailsListenerImpl : MibeRenDetailsView2, CyteFenListener {
    override fun onBillDetailsTap() {
      // AttachBillDetails waits for the first live order, then attaches the bill details screen.
      launch { AttachBillDetails().invoke() }
    }

    override fun onBottomLytHeightMeasured(height: Int) {
      launch(block = BottomLayoutHeightContinuation(this@MibeRenInteractor, height))
    }

    override fun onOrderEditLocation(
      order: TripOrder.ActiveTripOrder,
      customizedEditConfigData: CustomizedEditConfigData
    ) {
      // Order edits, TaltaTec clicks and rewards pages are forwarded to backPressHandler without
      // launching a coroutine.
      backPressHandler.onOrderEditsLocation(order, customizedEditConfigData)
    }

    override fun onTaltaTecClick(actionDetails: ActionDetails) {
      backPressHandler.onTaltaTecClick(actionDetails)
    }

    override fun onSupportPageRequest(title: String?, url: String) {
      launch {
        // The title is not forwarded to the web view.
        val params = buildTelvelioParams(null, url)
        // Each support page gets a fresh TelvelioWebViewListener, whose back tap and dismiss both
        // detach the web view.
        router.attachTelvelioWebView(params, TelvelioWebViewListener())
      }
    }

    private fun buildTelvelioParams(title: String?, url: String): TelvelioWebViewParams {
      // The params carry the customer's name and mobile from customerSession and tie the page to
      // the order by the crn read when the params are built.
      return TelvelioWebViewParams(
          title = title,
          url = url,
          customerName = customerSession.customerName,
          customerMobile = customerSession.customerMobile,
          telvelioData = OrderState.Order(orderId = currState.crn)
      )
    }

    override fun onCancelClick(tripId: String, cancellationInfo: CancellationInfo) {
      launch(block = CancelClickContinuation(tripId, cancellationInfo, this@MibeRenInteractor))
    }

    override fun onEditOrderFeatureEnabled(enabled: Boolean) {
      launch(block = EditOrderFeatureContinuation(this@MibeRenInteractor, enabled))
    }

    override fun onRewardsPageRequest(uri: String) {
      backPressHandler.onRewardsPageRequest(uri)
    }

    override fun onInvalidOrderState(e: OrderException) {
      // Runs on the caller's thread. handleOrderException rethrows e when it carries no order
      // state info.
      handleOrderException(e)
    }

    override fun attachIxbeVel(params: IxbeVelParams, listener: IxbeVelListener) {
      launch { router.attachIxbeVel(params, listener) }
    }

    override fun detachIxbeVel() {
      launch(block = DetachIxbeVelContinuation(this@MibeRenInteractor))
    }

    override fun showRalvaTixItemDetails() {
      // Nothing to show until the order's load-assist tag has arrived.
      val ralvaTixTag = currState.ralvaTixMetaData ?: return
      launch {
        router.attachRalvaTixItemDetails(
            AssistItemDetails(RalvaTixParams(ralvaTixTag.metaData), RalvaTixItemDetailsListener())
        )
      }
    }

    override fun showSlotPicker(draftTripsOrder: TripOrder.ActiveTripOrder.DraftTripsOrder) {
      // A null second argument is passed to attachSlotPicker.
      launch { attachSlotPicker(draftTripsOrder, null) }
    }

    override fun onCancelClick(order: TripOrder.ActiveTripOrder.DraftTripsOrder, info: CyteFenCancellationInfo) {
      launch {
        // The cancel flow for a draft order gets a listener bound to that same draft order.
        router.attachTorraNia(TorraNiaParams(order = order, info = info), VelveLioTripListenerImpl(order))
      }
    }

    override fun onRecenterClick() {
      // recenterClickCoroutine receives this listener, through which it can reach recenterMap.
      launch { recenterClickCoroutine(this@MibeRenDetailsListenerImpl) }
    }

    override suspend fun onReallocationRequested(unallocatedTripsOrder: TripOrder.ActiveTripOrder.UnallocatedTripsOrder) {
      // Runs in the caller's coroutine instead of being launched, so the caller suspends until the
      // trip creation, and the retry alert on failure, are done.
      HandleReallocationForOrder(unallocatedTripsOrder).invoke()
    }

    internal suspend fun recenterMap(locations: List<PorterLocation>) {
      // Auto-centring is re-enabled before the camera update, so the recentred camera can keep
      // following the trip. The map is moved on the main dispatcher, whatever dispatcher this
      // coroutine started on.
      chatNotificationHandler.updateAutoCentreMapAllowed(true)
      withContext(Dispatchers.Main) {
        recenterMapCoroutine(locations)
      }
    }
  }

  /** A load assist order's item details, as its load assist tag, for showRalvaTixItemDetails. */
  private suspend fun fetchRalvaTixMetaData() {
    // A RalvaTix requirement is looked up by its requirementId and an Unspecified one by the
    // current crn. NotRequired returns without any fetch, so ralvaTixMetaData stays null.
    val tags = when (val requirement = customerSession.orderMetaData.ralvaTixRequirement) {
      is OrderMetaData.RalvaTixRequirement.RalvaTix -> ralvaTixItemDetailsRepo.fetchRalvaTixItemDetails(requirement.requirementId, null, null)
      OrderMetaData.RalvaTixRequirement.Unspecified -> ralvaTixItemDetailsRepo.fetchRalvaTixItemDetails(null, currState.crn, null)
      OrderMetaData.RalvaTixRequirement.NotRequired -> return
    }
    // Only the first tag is stored. An empty result stores nothing, so showRalvaTixItemDetails
    // goes on ignoring taps.
    tags.firstOrNull()?.let { reducer.updateRalvaTixMetaData(it) }
  }

  inner class RalvaTixItemDetailsListener : AssistItemDetailsListener {
    override fun onRalvaTixItemDetailsDismissed() {
      launch { router.detachRalvaTixItemDetails() }
    }
  }

    inner class MibeRenLocationsListenerImpl : LocationsListener {
        override suspend fun handleWayPointTap(
            crn: String,
            isMibeRenDeatilsHasWayPoint: Boolean,
        ) {
            // false means the details have no waypoint yet, so the user is asked first. true means
            // a waypoint is already chosen, so the restriction check runs at once.
            when (isMibeRenDeatilsHasWayPoint) {
                false -> {
                    // Suspends until the first live order is available. The tap coroutine and the
                    // stop action both get this same order.
                    val liveOrder = awaitFirstOrder()
                    launch {
                        wayPointTapCoroutine(liveOrder)
                    }
                    // Suspends until the waypoint confirmation dialog is answered. Its result
                    // drives the stop action, the analytics flag and whether the restriction check
                    // runs.
                    val isConfirmedFromDialog = mapLifecycle.invoke(breachConfig.waypointsConfirmationVM)
                    launch { stopActionCoroutine(liveOrder, isConfirmedFromDialog) }
                    analytics.logWaypointsSelection(isGranted = isConfirmedFromDialog)
                    if (isConfirmedFromDialog) {
                        handleHasWaypointSelected()
                    }
                }
                true -> {
                    // The granted flag is always true in this branch.
                    analytics.logWaypointsSelection(isGranted = isMibeRenDeatilsHasWayPoint)
                    if (!isMibeRenDeatilsHasWayPoint) {
                        return
                    }
                    handleHasWaypointSelected()
                }
            }
        }

        override fun showLocationsExpanded(params: MibeRenLocationsExpandedParams) {
            launch {
                locationsExpandedCoroutine(params)
            }
        }

        private suspend fun handleWaypointRestriction(order: LiveOrder) {
            // Any waypoint info that can carry no restriction gives a null restriction, so the trip
            // is still updated, with throughRestriction set to null.
            val waypointRestriction = (order.routeDetails.waypointInfo as? RestrictionState.CanHave)?.waypointRestriction
            // The restriction decides the update: no restriction sends null at once, while a
            // diesel restriction opens a prompt that depends on the order's stage.
            when (waypointRestriction) {
                null -> {
                    updateTripWithRestriction(throughRestriction = null)
                }
                is VehicleInfo2.DieselVehicle -> {
                    handleOrderRestriction(order, waypointRestriction)
                }
            }
        }

        private suspend fun handleStartedDieselWaypointRestriction(restriction: VehicleInfo2.DieselVehicle) {
            // Shows the started-trip prompt. Confirming calls support and leaves the trip as it
            // is; declining updates the trip with throughRestriction false.
            val isConfirmed = callSupportDialog(
                vm = CallSupportDialogParams(
                    title = restriction.title,
                    subtitle = restriction.subtitle,
                    callSupportBtnText = breachConfig.strings.callSupportBtnText,
                    confirmationBtnText = breachConfig.strings.confirmationBtnText,
                ),
            )
            when (isConfirmed) {
                true -> {
                    handleSupportCall()
                }
                false -> {
                    updateTripWithRestriction(throughRestriction = false)
                }
            }
        }

        private suspend fun handleUnallocatedDieselWaypointRestriction(restriction: VehicleInfo2.DieselVehicle) {
            val isConfirmed = noYesDialog(
                vm = NoYesDialogParams(
                    title = restriction.title,
                    noTxt = breachConfig.strings.no,
                    yesTxt = breachConfig.strings.yes,
                ),
            )
            // The answer is passed through unchanged: yes sends throughRestriction true and no
            // sends false.
            updateTripWithRestriction(throughRestriction = isConfirmed)
        }

        /**
         * hasWayPoints is always true here. throughRestriction is true or false after a
         * dialog answer, and null when the order has no restriction.
         */
        private suspend fun updateTripWithRestriction(throughRestriction: Boolean?) {
            updateTrip(
                waypointInfo =
                UpdateOrderRequest.WaypointInfo(
                    hasWayPoints = true,
                    throughRestriction = throughRestriction,
                ),
            )
        }

        private suspend fun updateTrip(waypointInfo: UpdateOrderRequest.WaypointInfo) {
            // The repository update runs behind the loader. An OrderException goes to
            // handleOrderException, which shows the invalid state alert when the exception carries
            // order state info and rethrows otherwise. Any other exception is not caught here.
            try {
                loader.withLoader {
                    customerSession.tripsRepo.updateWaypointInfo(currState.crn, waypointInfo)
                }
            } catch (e: OrderException) {
                handleOrderException(e)
            }
        }

    private suspend fun handleHasWaypointSelected() {
      // Reads the order from the trip state again instead of reusing the order from the tap, so
      // the restriction check uses the latest route details.
      val order = getTripStateFlow().mapNotNull { it.liveTripsOrder }.first()
      handleWaypointRestriction(order)
    }

    private suspend fun handleOrderRestriction(order: TripOrder.ActiveTripOrder, restriction: VehicleInfo2.DieselVehicle) {
      // Unallocated and draft orders get the yes/no prompt, not-started orders the etaLifecycle
      // prompt and started orders the call-support prompt. Any other order kind gets no prompt and
      // no update.
      when (order) {
        is TripOrder.ActiveTripOrder.UnallocatedTripsOrder -> handleUnallocatedDieselWaypointRestriction(restriction)
        is TripOrder.ActiveTripOrder.InProgressTripOrder.NotStartedTripsOrder -> handleNotStartedDieselWaypointRestriction(restriction)
        is TripOrder.ActiveTripOrder.InProgressTripOrder.StartedTripsOrder -> handleStartedDieselWaypointRestriction(restriction)
        is TripOrder.ActiveTripOrder.DraftTripsOrder -> handleUnallocatedDieselWaypointRestriction(restriction)
        else -> Unit
      }
    }

    private suspend fun handleNotStartedDieselWaypointRestriction(restriction: VehicleInfo2.DieselVehicle) {
      val params = DialogContent(
          title = restriction.title,
          subtitle = restriction.subtitle,
          callSupportBtnText = breachConfig.strings.callSupportBtnText,
          confirmationBtnText = breachConfig.strings.confirmationBtnText
      )
      // A true result cancels the trip for its restricted waypoints. A false result updates the
      // trip with the restriction flag set to false.
      val isSupportCall = etaLifecycle.invoke(params)

      // Compared with == true, so a null result takes the else path and updates the trip with
      // false.
      if (isSupportCall == true) {
        cancelRestrictedWaypointsCoroutine()
      } else {
        updateTripWithRestriction(false)
      }
    }

    private suspend fun handleSupportCall() {
      // Without a support number the call is skipped and nothing is shown.
      val supportNumber = customerSession.supportNumber ?: return
      handleCallRequest(supportNumber)
    }

    }

  /**
   * The trip's session values (repos, source, support number, customer) come from the params its
   * factory passes.
   */
  internal val customerSession: MibeRenParams = params
  internal val chatNotificationHandler: MibeRenViewModel = reducer

  /**
   * A back tap and a dismiss both detach the Telvelio web view.
   */
  inner class TelvelioWebViewListener : BackDismissListener {
    override fun onBackTap() {
      launch {
        router.detachTelvelioWebView()
      }
    }

    override fun onDismiss() {
      launch {
        router.detachTelvelioWebView()
      }
    }
  }

    inner class PolyLineEtaCollector {
        suspend operator fun invoke() {
            locationTrackingPolylineManager(stateStream)
            locationTrackingPolylineManager.polyLineEtaDetails.collect(PolylineEtaCollector(this@MibeRenInteractor))
        }
    }


    // Recreates an unallocated order as a new trip. On success the screen switches to the new
    // order. On failure the retry alert is shown, and retrying comes back here through
    // LordeRexListener.
    inner class HandleReallocationForOrder(
        internal val order: TripOrder.ActiveTripOrder.UnallocatedTripsOrder
    ) {
        /**
         * Rebuilds the pickup from the order's route. Both address fields come from the same
         * toAddress call, and each build takes a fresh id from generateUUID.
         */
        private fun buildPickupRequest(): PickupLocation.PreviousPlace = PickupLocation.PreviousPlace(
            order.routeDetails.pickup.place.location,
            null,
            null,
            null,
            null,
            generateUUID(),
            PorterAddress(order.routeDetails.pickup.place.toAddress(), order.routeDetails.pickup.place.toAddress()),
            order.routeDetails.pickup.contact,
        )

        /**
         * Because this is a getter, each read builds a new config. The flow is cold, so each
         * collection builds a new pickup with a new id.
         */
        internal val lordeRexParams: FareRetryConfig
            get() = FareRetryConfig(
                // The pair is built and emitted once, then this flow completes.
                flow<Pair<PickupLocation, Boolean>> {
                    emit(buildPickupRequest() to true)
                },
                false,
                true,
                false
            )

        private suspend fun handleReallocationSuccess(createTripResponse: CreateTripResponse?) {
            // A null response is handled as a failure and offers the retry alert again.
            val response = createTripResponse ?: run {
                handleReallocationFailure()
                return
            }

            // The new trip's details keep the old order's chat info, converted with toAM, so chat
            // carries over to the reallocated trip.
            val tripDetailResponse = TripDetailResponse(
                order = response.order,
                vehicle = response.vehicle,
                businessCustomer = response.businessCustomer,
                chatInfo = order.chatInfo?.toAM()
            )
            // Runs with the current crn before the next calls swap in the new order's crn, so the
            // calls must keep this order.
            crnHandler(orderId = currState.crn)
            customerSession.tripsRepo.updateTripDetailResponse(tripDetailResponse)
            updateOrderIdAndResetDriverLocationJob(crn = tripDetailResponse.order.crnNumber)
        }

        suspend fun invoke() {
            try {
                // The loader stays up while ReallocationTripCreator runs.
                val response = loader.withLoader(block = ReallocationTripCreator(this@MibeRenInteractor, this))
                handleReallocationSuccess(createTripResponse = response)
            } catch (exception: Exception) {
                ExceptionReporter.invoke(exception)
                logger.error(throwable = exception, message = ReallocationFailureMessage(exception))
                // Any failure is reported and logged, then the retry alert is offered again;
                // retrying re-runs invoke(), so each retry is a fresh creation attempt.
                handleReallocationFailure()
            }
        }

        private suspend fun handleReallocationFailure() {
            reallocationFailureRetryCoroutine(this)
        }
    }

    // A suspend function object for withLoader. Reading interactor.carrierState here creates the
    // lazy use case on first use, so a factory that returns the wrong type fails at this point.
    class ReallocationTripCreator(
        private val interactor: MibeRenInteractor,
        private val handler: HandleReallocationForOrder
    ) : suspend () -> CreateTripResponse? {
        override suspend fun invoke(): CreateTripResponse? {
            val carrierState = interactor.carrierState
            return carrierState.executeBlocking(handler.order)
        }
    }

    // Passed as the message lambda, so the text is only built if the logger asks for it.
    class ReallocationFailureMessage(private val exception: Exception) : () -> String {
        override fun invoke(): String = "Exception occurred in reallocation ${exception.message}"
    }

    inner class OrderUpdateCollector {
        /**
         * Completed, cancelled and fare_update count as terminal. For example, a cancelled
         * notification passes, while allocated or live is dropped.
         */
        private fun OrderNotification.OrderStatus2.isTerminalStatus() = when (this) {
            OrderNotification.OrderStatus2.unallocated -> false
            OrderNotification.OrderStatus2.allocated -> false
            OrderNotification.OrderStatus2.completed -> true
            OrderNotification.OrderStatus2.live -> false
            OrderNotification.OrderStatus2.cancelled -> true
            OrderNotification.OrderStatus2.fare_update -> true
        }

        /**
         * A notification triggers a refresh only when it is for the current crn, has a terminal
         * status and its order is not being reallocated. During reallocation the reallocation path
         * handles the switch instead.
         */
        internal fun isRelevantOrder(order: OrderNotification): Boolean {
            return order.orderId == currState.crn &&
                order.status.isTerminalStatus() &&
                !customerSession.tripsRepo.isOrderInReallocation(order.orderId)
        }

        suspend operator fun invoke() {
            val filteredFlow = HandledNotificationsHandler.FilteredNotificationFlow(notificationBus.stream, this)

            collectSafeBackground(filteredFlow) {
                // Each accepted notification logs a screen close and refreshes the current trip.
                HandledNotificationsHandler.RefreshTripsOnNotification(this@MibeRenInteractor)(it)
            }
        }
    }

    inner class TapInfoHandler {
        internal fun showOrderInfo() {
            // With no mapped bundle, the tap is ignored and nothing is shown.
            val liveOrderBundle = orderMapper(currState) ?: return
            // VehicleInfoParams is built from the mapped live order, with LIVE_TRIP as the parent
            // screen and a status derived from the order.
            val liveTripsOrder = liveOrderBundle.liveTripsOrder
            val vehicleInfo = VehicleInfoParams(
                includedValueAddedServices = liveTripsOrder.valueAddedServices,
                vehicle = liveTripsOrder.vehicle,
                parentScreen = TripType.LIVE_TRIP,
                orderId = liveTripsOrder.crn,
                orderStatus = liveTripsOrder.toOrderStatus()
            )
            launch {
                infoClickVehicleInfoCoroutine(vehicleInfo)
            }
        }

        suspend operator fun invoke() {
            collectSafeForeground(backEvents.didTapInfo(), InfoTapInvokeContinuation(this@MibeRenInteractor, this))
        }
    }

    inner class MibeRenSourceRefresher {
        suspend operator fun invoke() {
            // OrderHistory refreshes order history only when the history API can be used. Refresh
            // reloads the trip. ChatNotification marks the state as opened from a chat
            // notification. Any other source does nothing.
            when (val source = customerSession.mibeRenSource) {
                is MibeRenSource.OrderHistory -> {
                    if (customerSession.canUseOrderHistoryAPI()) {
                        customerSession.orderHistoryRepo.refreshUpToLastOrder()
                    }
                }
                MibeRenSource.Refresh -> refreshTripData()
                else -> {
                    if (source == MibeRenSource.ChatNotification) {
                        chatNotificationHandler.updateOpenedViaChatNotification()
                    }
                }
            }
        }
    }

    inner class RealtimeStreamCollector {
        suspend operator fun invoke() {
            // Order notifications pushed for the current trip (the driver marking arrival) refresh
            // it.
            val stream: Flow<OrderNotification> = markArrivedNotificationsProvider.stream
            collectSafeBackground(
                flow = MarkArrivedFilterFlow(stream, this@MibeRenInteractor),
                block = { MarkArrivedRefresher(this@MibeRenInteractor)(it) },
            )
        }
    }


    inner class TripsRepoHandler {

        /**
         * combine emits whenever either input emits, once both have emitted. If the crn changes
         * from A to B after a reallocation, the latest trips data is handled again with B, without
         * waiting for a repository update.
         */
        suspend operator fun invoke() = collectSafeBackground(
            flow = customerSession.tripsRepo.values.combine(
                flow = stateStream.map { it.crn }.distinctUntilChanged(),
                transform = TripStatePairCoroutine()
            )
        ) { (tripsData, orderId) -> handleOrders(tripsData, orderId) }

        private suspend fun handleOrders(tripsData: TripsData, orderId: String) {
            // When the current crn is not in the trips list yet, the update is skipped. The
            // TaltaTec entry may be missing, and then null is passed.
            val order = tripsData.trips.find { it.crn == orderId } ?: return
            val taltaTec = tripsData.taltaTecMap[orderId]
            handleOrder(order, taltaTec)

            if (customerSession.canTrackOrderObservability()) {
                // Observability tracking is optional and runs in its own coroutine, so it does not
                // delay later updates.
                launch(block = HandleOrdersCoroutine(this, order))
            }
        }

        private suspend fun handleOrder(order: TripOrder, taltaTec: TaltaTec?) {
            when (order) {
                is TripOrder.ActiveTripOrder -> handleLiveOrder(order, taltaTec)
                is TripOrder.ClosedTripOrder.CancelledTripsOrder -> {
                    // A cancelled or ended trip first drops its chat, its cached driver locations
                    // and the cached Firestore location, then reports the outcome.
                    clearChat(crn = order.crn)
                    deleteTripCache(crn = order.crn)
                    clearDriverTracking()
                    handleCancelledOrder(order)
                }

                is TripOrder.ClosedTripOrder.EndedTripsOrder -> {
                    clearChat(crn = order.crn)
                    deleteTripCache(crn = order.crn)
                    clearDriverTracking()
                    backPressHandler.onOrderCompletedOrCancelled()
                }
            }
        }

        private suspend fun handleLiveOrder(order: TripOrder.ActiveTripOrder, taltaTec: TaltaTec?) {
            // A draft order carrying an orderCrn hands off to that trip's details instead of
            // updating this screen; one with a null orderCrn falls through to the normal update.
            if (order is TripOrder.ActiveTripOrder.DraftTripsOrder && order.orderCrn != null) {
                backPressHandler.onAttachNewTripsDetails(order.orderCrn, customerSession.orderMetaData)
            } else {
                // Sharing is enabled for every vehicle id except 5001.
                val isShareEnabled = order.vehicle.id != 5001

                LiveOrderBundle(liveTripsOrder = order, taltaTec = taltaTec).also { liveOrder ->

                    saveChatInfo(liveOrder = liveOrder)
                    // The view model receives the whole bundle, the order together with its
                    // TaltaTec, and the share flag.
                    chatNotificationHandler.updateOrder(
                        order = liveOrder,
                        isShareEnabled = isShareEnabled
                    )
                }
            }
        }

        private suspend fun handleCancelledOrder(order: TripOrder.ClosedTripOrder.CancelledTripsOrder) {
            // Without reallocation info, the cancellation is logged, a toast is shown and the
            // screen is closed. With it, the reallocated order's details are fetched and the
            // screen switches to that order.
            when (val reallocationInfo = order.reallocationInfo) {
                null -> {
                    analytics.logOrderCancelledWithNoReallocationEvent(order = order)
                    notifyOrderCancelled(orderCrn = order.crn)
                }

                else -> handleReallocatedOrder(reallocationInfo).also {
                    // Runs after the switch to the reallocated order, so full screens and open
                    // dialogs from the old order are cleared.
                    clearAllUpToMibeRenScreen()
                }
            }
        }

        private fun notifyOrderCancelled(orderCrn: String) {
            // The toast message includes the cancelled order's crn.
            loader.showToast(message = breach.getOrderCancelledMsg(crn = orderCrn))
            backPressHandler.onOrderCompletedOrCancelled()
        }

        private suspend fun saveChatInfo(liveOrder: LiveOrderBundle) {
            // Only an in-progress order carries chat info; the smart cast below relies on this check.
            if (liveOrder.liveTripsOrder !is TripOrder.ActiveTripOrder.InProgressTripOrder) return

            val orderCrn = liveOrder.liveTripsOrder.crn
            // Chat info is saved only when the order has it. A null chat info saves nothing.
            liveOrder.liveTripsOrder.chatInfo?.let { chatInfoRepo.save(orderCrn, it) }
        }

        internal fun trackStatusChange(order: TripOrder) {
            // Compares status names. For example, a previous status named X and a current one
            // named Y logs X as previous and Y as expected. Matching names, or no previous status,
            // log nothing.
            val previousOrderStatus =
                customerSession.previousOrderStatus ?: return // Nothing to track
            val currentStatus = order.toTripStatus().name

            if (currentStatus != previousOrderStatus.name) {
                analytics.trackOrderObservability(
                    crn = order.crn,
                    previousStatus = previousOrderStatus.name,
                    expectedStatus = currentStatus
                )
            }
        }

        private fun clearChat(crn: String){
            // Clears the saved chat for this crn and also sets the active chat to null.
            chatInfoRepo.clear(crn)
            activeChatRepo.updateActiveChat(null)
        }

        private fun deleteTripCache(crn: String){
            tripCacheStore.delete(crn)
        }

        private fun clearDriverTracking() {
            // Only clears the cached driver location while canLogAttributionEvents() is true, the
            // same gate that controls writing it.
            if (canLogAttributionEvents()) driverLocationCache.clearDriverLocation()
        }
    }

    inner class BackgroundNotificationObserver {
        suspend operator fun invoke() = collectSafeBackground(
            flow = getOrderNotificationFlow(notificationRepo.notificationStream),
            block = { UnhandledNotificationHandlerLambda(this@MibeRenInteractor)(it) }
        )
    }

    inner class StatusObserver{
        suspend operator fun invoke() = collectSafeForeground(
            flow = customerSession.tripsRepo.statuses.distinctUntilChanged(),
            block = { onTripsRepoStatus().invoke(it) }
        )
    }

    inner class CompletionListener : TripDoneListener {
        override fun done() {
            // done() cannot suspend, so the vehicle info is detached in a new coroutine.
            launch { VehicleInfoDoneContinuation(this@MibeRenInteractor).invoke(this) }
        }
    }

    inner class FirstStateWaiter {

        private suspend fun awaitFirstState() {
            LiveTripsOrderInstanceFlow(LiveTripsOrderFlow(getOrderFlow(OrderStateInstanceFlow(OrderStateFlow(DriverLocationStateFlow(stateStream))))))
                .distinctUntilChanged()
                .first()
        }

        suspend operator fun invoke() {
            awaitFirstState()
        }
    }

    inner class OrderStreamHandler {
        suspend operator fun invoke() {
            // Nothing to attach until the first order arrives
            val order = getTripStateFlow().firstOrNull() ?: return
            // The locations panel is attached before the details panel, and both are built from
            // the first live order.
            attachBriveTor(order)
            attachOrderDetails(order)
        }

        private suspend fun attachOrderDetails(order: LiveOrderBundle) {
            // A draft order gets the draft view; every other live order gets the full trip details.
            when (order.liveTripsOrder) {
                is TripOrder.ActiveTripOrder.DraftTripsOrder -> {
                    // The draft details view takes the order stream, the first order, the support
                    // number and whether the screen was opened from a chat notification.
                    router.attachTalteDex(
                        TalteDexParams(
                            getTripStateFlow(), order,
                            customerSession.supportNumber,
                            currState.openedViaChatNotification,
                        ),
                        MibeRenDetailsListenerImpl()
                    )
                }
                else -> router.attachMibeRenDetails(
                    MibeRenDetailsParams(
                        orderStream = getTripStateFlow(),
                        liveOrder = order,
                        tripsRepo = customerSession.tripsRepo,
                        draftOrdersRepo = customerSession.draftOrdersRepo,
                        supportNumber = customerSession.supportNumber,
                        openedViaChatNotification = currState.openedViaChatNotification,
                        mibeRenLocationListener = MibeRenLocationsListenerImpl(),
                        appConfig = customerSession.appConfig,
                        mibeRenEtaInMins = getEtaTimerFlow(),
                        remainingDistance = DistanceMetersFlow(stateStream).filterNotNull(),
                        showDroppingParcelMsgStream = stateStream.map { it.showDroppingParcelMsg },
                        shouldEnableEditOrderFeature = customerSession.appConfig.isEditOrderFeatureEnable,
                        canShowNewLyt = customerSession.canShowNewMibeRen,
                        currGeoRegionId = customerSession.currGeoRegionId
                    ),
                    MibeRenDetailsListenerImpl()
                )
            }
        }

        private suspend fun attachBriveTor(order: LiveOrderBundle) {
            // The locations view receives the stream of live orders along with the first one, so
            // it can render right away and then follow updates.
            router.attachMibeRenLocations(
                MibeRenLocationsParams(
                    LiveTripsOrderFlow(getTripStateFlow()),
                    order.liveTripsOrder
                ),
                MibeRenLocationsListenerImpl()
            )
        }
    }

    inner class InvalidOrderListener : InvalidOrderCallback {
        override fun onDismiss() {
            // Dismissing the VelvaNix screen only detaches it.
            launch(block = onDismissCoroutine())
        }

        override fun onInvalidOrderState(e: OrderException) {
            // Two things happen: the VelvaNix screen is detached in a coroutine, while the order
            // exception is handled on the caller's thread.
            launch(block = onInvalidOrderStateCoroutine())
            // handleOrderException runs directly on the caller, not inside the launched coroutine.
            handleOrderException(e)
        }

        override fun onOrderReallocated(order: TripDetailResponse) {
            // The reallocated trip replaces the current order before the VelvaNix screen is
            // detached.
            launch(block = onOrderReallocatedCoroutine(order))
        }
    }

    inner class LordeRexListener(
        internal val order: TripOrder.ActiveTripOrder.UnallocatedTripsOrder,
    ) : RetryCallback {
        override suspend fun onBackTap() {
            // The order is refreshed first, so the popup check below can see whether the order is
            // now cancelled.
            customerSession.tripsRepo.refresh(order.crn)
            dismissReallocationPopup()
            router.detachLordeRex()
        }

        private fun dismissReallocationPopup() {
            // Reads the repository's last value. If the order is found there as a cancelled order,
            // matched by the listener's order crn, the dismissal is reported. Otherwise nothing is
            // reported.
            val trips = customerSession.tripsRepo.lastValue?.trips ?: return
            val order = trips.firstOrNull { it.crn == order.crn }
            val cancelledOrder = order as? TripOrder.ClosedTripOrder.CancelledTripsOrder ?: return
            backPressHandler.onReallocationPopupDismissed(cancelledOrder)
        }

        override fun onRetry(porterPlace: PickupLocation) {
            // Two separate launches, so the retry action and the detach of the retry alert run
            // with no guaranteed order between them.
            launch { LordeRexOnRetryAction(this@MibeRenInteractor, this@LordeRexListener)(this) }
            launch { LordeRexDetachAction(this@MibeRenInteractor)(this) }
        }
    }

    inner class BackAlertListener : BackDismissListener {
        override fun onBackTap() {
            // Back tap and dismiss of the Telvelio alert each go through their own action.
            launch { TelvelioBackTapAction(this@MibeRenInteractor)(this) }
        }

        override fun onDismiss() {
            launch { TelvelioDismissAction(this@MibeRenInteractor)(this) }
        }
    }

    inner class MapPaddingUpdater {

        private fun computeMapPadding(locationViewHeight: Int): Double {
            val height = displayConverter.dpToPx(12.0)
                .plus(locationViewHeight * 2)
            return height + displayConverter.dpToPx(54.0)
        }

        private suspend fun updateMapPaddingOnMain(locationViewHeight: Int, bottomViewHeight: Int) {
            // The padding change touches the map view, so it runs on the main dispatcher.
            withContext(Dispatchers.Main) {
                SetMapPaddingContinuation(this@MibeRenInteractor, SetMapPaddingWhenVerticalViewsDrawn(), locationViewHeight, bottomViewHeight)()
            }
        }

        suspend operator fun invoke() {
            // The !! throws if the location container has no height yet, which ends this coroutine
            // before any padding is set.
            val locationViewHeight = backEvents.getLocationContainerHeight()!!
            // collectLatest cancels an unfinished padding update when a newer bottom height
            // arrives, so only the latest height is applied.
            BottomDetailsHeightFlow(stateStream).filterNotNull().collectLatest { bottomViewHeight ->
                updateMapPaddingOnMain(locationViewHeight, bottomViewHeight)
            }
        }
    }

    inner class ShareTapHandler {
        operator fun invoke(shareTaps: Flow<Unit>): Flow<String> {
            // Each tap is logged first. When findShareText gives null for the current state, the
            // tap stops after logging; otherwise the text is shared.
            return shareTaps
                .onEach { analytics.logShareOrderClicked() }
                .mapNotNull { navigationHelper.findShareText(currState) }
                .onEach(::shareOrder)
        }

        suspend operator fun invoke() {
            // All the work happens in the onEach steps, so the collector block is empty.
            collectSafeForeground(invoke(backEvents.didTapShare())) {}
        }
    }

    internal val carrierState: MibeRenCarrierState by lazyCarrierState

    private fun recordTrackingScreenLaunched() {
        // Logged right away, while the analytics event and screenOpenedTime are set in a
        // background coroutine, so a very early close can still see the epoch default.
        logger.debug {
            "Tracking screen launched at ${DateTime.now()} with orderId " + currState.crn + ",instance: ${this@MibeRenInteractor}"
        }
        launchSafeBackground {
            screenOpenedTime = DateTime.now()
            analytics.logTrackingScreenLaunched()
        }
    }

    internal fun recordTrackingScreenMovedToBackground() {
        launchSafeBackground {
            analytics.logTrackingScreenMovedToBackground()
        }
    }

    internal suspend fun refreshTripData() {
        // Draft orders use a separate refresh path. Both are keyed by the current crn. A draft
        // opened from the orders list is known as one (isCyteFen) before its first fetch.
        if (customerSession.orderMetaData.isCyteFen || orderMapper(currState)?.liveTripsOrder is TripOrder.ActiveTripOrder.DraftTripsOrder) {
            customerSession.tripsRepo.refreshDraftOrder(currState.crn)
        } else {
            customerSession.tripsRepo.refresh(currState.crn)
        }
    }

    /**
     * Cancels any pending job first so only one location job runs at a time. The state is
     * cleared to null before the new job starts, so no stale driver location shows meanwhile.
     */
    private suspend fun resetDriverLocationJob() {
        backgroundJob?.cancel()
        chatNotificationHandler.updateDriverLocationState(null)
        // Tracks the driver of the order now in the state.
        backgroundJob = launchSafeBackground {
            ResetDriverLocationJobAction(this@MibeRenInteractor)()
        }
    }

    // Follows the driver's destination and the snapped pickup waypoint of the live trip.
    private suspend fun observeMibeRenUpdates() = coroutineScope {
        // Both run as children of this coroutineScope, so observeMibeRenUpdates returns only when
        // both have finished.
        launch { updateDestinationDetailsCoroutine() }
        launch { PickupWayPointLocationUpdate(this@MibeRenInteractor)() }
    }

    private suspend fun systemBackTapHandler() {
        collectSafeForeground(backEvents.systemTapBack()) {
            // Like the in-screen back tap, the back press is recorded for the first order before
            // the close is logged and the press forwarded.
            awaitSettled()
            recordTrackingScreenClosed()
            backPressHandler.onSystemBackPress()
        }
    }

    internal suspend fun updateOrderIdAndResetDriverLocationJob(crn: String) {
        // The view model takes the new crn before the job restarts, so the new driver location job
        // reads the new order's crn.
        chatNotificationHandler.updateOrderId(crn)
        resetDriverLocationJob()
    }

    inner class BackTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(backEvents.didTapBack()) {
                recordTrackingScreenClosed()
                backPressHandler.onBackTap()
            }
        }
    }

    private suspend fun awaitFirstTripState() {
        // Suspends until the live order is an in-progress (allocated) order. Unallocated and draft
        // orders are skipped.
        DriverAllocatedFlow(LiveTripsOrderFlow(getTripStateFlow()), this)
            .filterIsInstance<LiveTripsOrder>()
            .first()
    }

    internal suspend fun awaitFirstOrder(): TripOrder.ActiveTripOrder {
        // Suspends until the trip state holds any live order and returns the first one.
        return LiveTripsOrderFlow(getTripStateFlow())
            .first()
    }

    suspend fun clearAllUpToMibeRenScreen() {
        // Full screens are detached before the dialogs resign. This is used after a reallocation
        // to return to this screen.
        router.detachFullScreens()
        resignAllActive()
    }

    private suspend fun refreshEtaPosition() {
        // Reads the last cached app config value, without waiting for a fresh one.
        chatNotificationHandler.updateEtaPosition(
            etaPosition = appConfigRepo.lastValue.etaContainerPosition
        )
    }

    private fun resignAllActive() {
        // Also called from willResignActive, so leaving the screen resigns all four waypoint
        // dialogs and the invalid order alert.
        mapLifecycle.onResignActive()
        noYesDialog.onResignActive()
        etaLifecycle.onResignActive()
        callSupportDialog.onResignActive()
        invalidOrderStateAlert.willResignActive()
    }

    private fun countWaypoints(order: TripOrder.ActiveTripOrder): Int {
        // A route with waypoints gives their count, for example 2 for two stops. Any other
        // waypoint info counts as 0.
        return when (val waypointInfo = order.routeDetails.waypointInfo) {
            is RestrictionState.Has -> waypointInfo.waypoints.size
            else -> 0
        }
    }

    // Keeps only the trip states whose order state is live and maps each one to its bundle.
    private fun getTripStateFlow(): Flow<LiveOrderBundle> = getOrderFlow(OrderStateInstanceFlow(OrderStateFlow(stateStream)))

    // Null ETAs are dropped, so the details screen only receives minute values.
    private fun getEtaTimerFlow(): Flow<Long> = EtaMinutesFlow(stateStream).filterNotNull()

    private suspend fun handleCallRequest(mobile: String) {
        val result = callRequestHandler.invoke(mobile)
        // A Left result means the call was not placed, so a toast asks for the call permission.
        // Any other result shows nothing.
        if (result is Either2.Left) {
            with(loader) {
                showToast(
                    breachConfig.grantCallPermissionMsg
                )
            }
        }
    }

    // Turns order states into bill details params through AttachBillDetails.mapOrderState. Idle
    // states produce nothing, so collectors only see states that have a live order.
    class BillDetailsFlow(
        private val orderStateFlow: Flow<MibeRenState.OrderState>,
        private val attachBillDetails: AttachBillDetails
    ) :
        Flow<BillDetailsParams> {
        override suspend fun collect(collector: FlowCollector<BillDetailsParams>) {
            orderStateFlow.collect(BillDetailsCollector(collector, attachBillDetails))
        }

        // Emits bill details only for order states that can be mapped to them
        private class BillDetailsCollector(
            private val collector: FlowCollector<BillDetailsParams>,
            private val attachBillDetails: AttachBillDetails
        ) :
            FlowCollector<MibeRenState.OrderState> {
            override suspend fun emit(value: MibeRenState.OrderState) {
                val billDetailsParams = attachBillDetails.mapOrderState(value)
                if (billDetailsParams != null)
                    collector.emit(billDetailsParams)
            }

        }

    }

    // Builds the bill details screen input from the live order: a summary of the order and a
    // status stream that follows every trip state.
    inner class AttachBillDetails {

        fun mapOrderState(orderState: MibeRenState.OrderState): BillDetailsParams? {
            return when (orderState) {
                is MibeRenState.OrderState.LiveOrderState -> BillDetailsParams(
                    parent = TripKind.LIVE_TRIP,
                    statusStream = buildOrderStateFlow(),
                    orderAttribute = toTripSummary(order = orderState.order.liveTripsOrder),
                )
                else -> null
            }
        }

        /**
         * The status stream is built before the first order is awaited, and the summary comes from
         * that first order.
         */
        private suspend fun getBillDetailsParams(): BillDetailsParams {
            val stream: Flow<BillDetailsState> = buildOrderStateFlow()
            val order: TripOrder.ActiveTripOrder = awaitFirstOrder()
            val summary: TripSummary = toTripSummary(order = order)
            return BillDetailsParams(
                parent = TripKind.LIVE_TRIP,
                statusStream = stream,
                orderAttribute = summary,
            )
        }

        /**
         * Idle maps to Idle and a live state maps to Live. The when covers the two order state
         * kinds matched here.
         */
        private fun toBillDetailsState(state: MibeRenState.OrderState): BillDetailsState = when (state) {
            is MibeRenState.OrderState.IdleOrderState -> BillDetailsState.Idle
            is MibeRenState.OrderState.LiveOrderState -> getLoadedState(state.order)
        }

        /**
         * Every trip state emission gives one bill details state: Idle while the order loads,
         * otherwise Live built from the order's estimated fare.
         */
        private fun buildOrderStateFlow(): Flow<BillDetailsState> =
            stateStream
                .map { it.orderState }
                .map { toBillDetailsState(it) }

        private fun getLoadedState(order: LiveOrderBundle): BillDetailsState.Live {
            // Uses the order's estimated fare bill. The two middle fields are passed as null.
            val billDetails: BillDetails = order.liveTripsOrder.estimatedFareDetails.billDetails
            val breachMessage = getBreachMessage()
            return BillDetailsState.Live(billDetails, null, null, breachMessage)
        }

        private fun toTripSummary(order: TripOrder.ActiveTripOrder): TripSummary =
            TripSummary(order.crn, order.toOrderStatus(), order.vehicle.id, order.vehicle.displayName)

        // Null while the order is still loading
        private fun canChangeFare(): Boolean? = when (val orderState = currState.orderState) {
            is MibeRenState.OrderState.IdleOrderState -> null
            is MibeRenState.OrderState.LiveOrderState ->
                orderState.order.liveTripsOrder.estimatedFareDetails.canChange
        }

        /**
         * Reads currState when called, not the order being mapped. A fare that can change shows
         * breachMsg; false or a loading order shows none.
         */
        private fun getBreachMessage(): String? =
            if (canChangeFare() == true) breachConfig.breachMsg else null

        suspend fun invoke() {
            // The attached screen gets a PorterGoldListener, whose done() detaches it again.
            val params = getBillDetailsParams()
            router.attachBillDetailsInfo(params, PorterGoldListener())
        }
    }

    override fun willResignActive() {
        // The base class resigns first, then the tracking session end is launched in rootScope,
        // the scope passed in at construction, instead of through the interactor's own launch.
        super.willResignActive()
        logger.debug { "Live Trip Interactor willResignActive, instance: $this" }
        rootScope.launch {
            // Only an allocated order has a tracking session to end, so currState.crn and the
            // driver location are read only when the current trip state already holds one.
            if (orderMapper(currState)?.liveTripsOrder !is LiveTripsOrder) return@launch
            trackingSessionHandler.handleTrackingSession(currState.crn, false)
            sessionManager.onSessionEnded(currState.crn, currState.driverLocationState?.sourceName)
        }
        // Dialogs are resigned and the loader dismissed at once, without waiting for the session
        // end.
        resignAllActive()
        loader.dismissLoader()
    }

    inner class CancelTripListenerImpl : CancelReasonListener {
        override fun onBackTap() {
            // Back tap and done on the cancel screen each go through their own continuation.
            launch { CancelTripBackTapContinuation(this@MibeRenInteractor)(this) }
        }

        override fun done() {
            launch { CancelTripDoneContinuation(this@MibeRenInteractor).invoke(this) }
        }

        override fun onVelvaNixRequest(
            reason: CancellationReason,
            comment: String?,
        ) {
            // VelvaNixSuspend receives this listener, whose getVelvaNixParams builds the VelvaNix
            // input from the reason and comment.
            launch { VelvaNixSuspend(this@MibeRenInteractor, this@CancelTripListenerImpl, reason, comment)() }
        }

        override fun onInvalidOrderState(e: OrderException) {
            // The cancel screen is detached in a coroutine, while the exception is handled on the
            // caller's thread and rethrown when it has no order state info.
            launch { DetachCancelTripSuspend(this@MibeRenInteractor)() }
            handleOrderException(e)
        }

        // A reason with an interception: the cancel screen closes and the confirmation nudge opens
        // for the order; the customer cancels (with the chosen reason) or keeps the order there.
        override fun onCancellationInterceptionRequest(
            cancellationInfo: CancellationInfo,
            cancellationReason: CancellationReason,
            tripId: String,
            comment: String?,
        ) {
            launch {
                router.detachCancelTrip()
                // The vehicle id waits for the first live order. The ETA falls back to 0 when the
                // state has no polyline ETA details.
                router.attachCancellationConfirmation(
                    CancellationConfirmationParams(
                        orderCRN = tripId,
                        vehicleId = awaitFirstOrder().vehicle.id,
                        mibeRenETAInMins = currState.polylineEtaDetails?.etaMinutesInTraffic ?: 0L,
                        nudgeSource = NudgeSource.InterceptionNudge(cancellationReason, comment, source = "customer"),
                    ),
                    CancellationConfirmationListenerImpl(),
                )
            }
        }

        internal suspend fun getVelvaNixParams(
            reason: CancellationReason,
            comment: String?,
        ): VelvaNixParams {
            // The params take the first live order, the repository and the customer name. The last
            // field is passed as null.
            val order: TripOrder.ActiveTripOrder = awaitFirstOrder()
            return VelvaNixParams(
                tripsOrder = order,
                reason = reason,
                cancellationComment = comment,
                tripsRepo = customerSession.tripsRepo,
                customerName = customerSession.customerName,
                trueDemandFulExp = null
            )
        }
    }


    inner class CancellationConfirmationListenerImpl : CancellationListener {
        override suspend fun interceptionNudgeCancelBtnTap(
            cancellationReason: CancellationReason,
            cancellationComment: String?,
            orderCRN: String,
        ) {
            // Only this button forwards the cancellation, with the reason and comment, to the
            // listener. The other three only close the confirmation screen.
            router.detachCancellationConfirmation()
            backPressHandler.onCancelTripForRestrictedWaypointsRequest(orderCRN, cancellationReason, cancellationComment)
        }

        override suspend fun onCancelBtnTap() {
            router.detachCancellationConfirmation()
        }

        override suspend fun interceptionNudgeKeepOrderBtnTap() {
            router.detachCancellationConfirmation()
        }

        override suspend fun onKeepOrderBtnTap() {
            router.detachCancellationConfirmation()
        }
    }

    // Builds a new handler for each call. The handler holds only the interactor, so a new one for
    // every status works the same.
    fun onTripsRepoStatus() = TripsRepoStatusHandler(this)

    class TripsRepoStatusHandler(private val interactor: MibeRenInteractor) {
        suspend fun invoke(repoStatus: TripsRepoStatus) {
            // LOADING shows the loader, and any other status dismisses it.
            if (repoStatus == TripsRepoStatus.LOADING)
                interactor.loader.showLoader()
            else interactor.loader.dismissLoader()
        }

    }

    fun getOrderFlow(loadedOrderStates: Flow<MibeRenState.OrderState.LiveOrderState>): Flow<LiveOrderBundle> =
        OrderFlow(loadedOrderStates)

    // Unwraps each live order state into the bundle it carries, and emits them in order with
    // nothing dropped.
    private class OrderFlow(private val flow: Flow<MibeRenState.OrderState.LiveOrderState>) : Flow<LiveOrderBundle> {
        override suspend fun collect(collector: FlowCollector<LiveOrderBundle>) {
            flow.collect(OrderEmitCollector(collector))
        }

        private class OrderEmitCollector(private val collector: FlowCollector<LiveOrderBundle>) :
            FlowCollector<MibeRenState.OrderState.LiveOrderState> {
            override suspend fun emit(value: MibeRenState.OrderState.LiveOrderState) {
                val order = value.order
                collector.emit(order)
            }
        }
    }

    // Reads the order state from the given state flow and hands it to BillDetailsFlow with a new
    // AttachBillDetails.
    fun getBillDetailsStatusStream(states: Flow<MibeRenState>): Flow<BillDetailsParams> =
        BillDetailsFlow(OrderStateFlow(states), AttachBillDetails())

    fun getNotificationFlow(notificationFlow: Flow<OrderNotification>): Flow<OrderNotification> =
        NotificationRefreshFlow(
            notificationFlow,
            this
        )

    // Forwards a notification only when navigationHelper.shouldRefreshTripsRepo accepts it.
    private class NotificationRefreshFlow(
        private val notificationFlow: Flow<OrderNotification>,
        private val interactor: MibeRenInteractor
    ) :
        Flow<OrderNotification> {
        override suspend fun collect(collector: FlowCollector<OrderNotification>) {
            notificationFlow.collect(
                NotificationRefreshFilter(
                    collector,
                    interactor
                )
            )
        }

        private class NotificationRefreshFilter(
            private val collector: FlowCollector<OrderNotification>,
            private val interactor: MibeRenInteractor
        ) : FlowCollector<OrderNotification> {
            override suspend fun emit(value: OrderNotification) {
                if (interactor.navigationHelper.shouldRefreshTripsRepo(value))
                    collector.emit(value)
            }

        }

    }

    fun getOrderNotificationFlow(orderNotifications: Flow<List<OrderNotification>>): Flow<OrderNotification> =
        CurrentOrderNotificationFlow(
            orderNotifications,
            this
        )

    private class CurrentOrderNotificationFlow(
        private val orderNotifications: Flow<List<OrderNotification>>,
        private val interactor: MibeRenInteractor
    ) :
        Flow<OrderNotification> {
        override suspend fun collect(collector: FlowCollector<OrderNotification>) {
            orderNotifications.collect(
                CurrentOrderNotificationCollector(
                    collector,
                    interactor
                )
            )
        }

        // Emits the first notification that belongs to the current trip, if any
        private class CurrentOrderNotificationCollector(
            private val collector: FlowCollector<OrderNotification>,
            private val interactor: MibeRenInteractor
        ) :
            FlowCollector<List<OrderNotification>> {
            override suspend fun emit(value: List<OrderNotification>) {
                // currState.crn is read again for each list, so after a reallocation the new crn
                // is matched. If the list has nothing for it, nothing is emitted.
                val newOrderNotification =
                    value.firstOrNull { it.orderId == interactor.currState.crn }
                if (newOrderNotification != null) collector.emit(
                    newOrderNotification
                )
            }

        }
    }

    @Suppress("LongMethod")
    override fun didBecomeActive() {
        super.didBecomeActive()
        logger.debug { "Live Trip Interactor didBecomeActive, instance: $this" }
        // The factory is set up with this interactor before any coroutine starts. carrierState
        // later asks this same factory for its use case.
        lifecycleInitializer.init(this)

        recordTrackingScreenLaunched()

        launch {
            // The loaded event waits for the first live order and records its waypoint count and
            // whether a tracking promo item is present.
            val order = awaitFirstOrder()
            analytics.recordMibeRenLoaded(order, countWaypoints(order), currState.trackingPromoItem != null)
        }

        launchSafeBackground { MibeRenSourceRefresher().invoke() }
        // The tracked order is fetched on every activation (the list may not hold it)
        launchSafeForeground { DidBecomeActiveContinuation(this@MibeRenInteractor)() }
        launch { GestureMoveCollector().invoke() }
        launch { MapPaddingUpdater().invoke() }
        launch { observeMibeRenUpdates() }
        launchSafeForeground { appStateUseCases.screenInForegroundHandler { refreshTripData() } }
        launch { TripsRepoHandler().invoke() }
        launch { StateStreamCollector().invoke() }
        launch { StatusObserver().invoke() }
        // Kept in backgroundJob so a later reallocation can cancel it and start tracking the new
        // order.
        backgroundJob = launchSafeBackground { DriverLocationStateHandler().invoke() }
        launchSafeBackground {
            // The rollout is checked once per activation. When it is off, ETA details are never
            // collected and the view model's polyline ETA stays unset.
            if (polylineEtaFeature.invoke()) {
                PolyLineEtaCollector().invoke()
            }
        }
        launch { OrderStreamHandler().invoke() }
        launchSafeBackground { fetchRalvaTixMetaData() }
        launch { CenterMapWhenPaddingSet().invoke() }
        launch { ShareTapHandler().invoke() }
        launch { BackgroundNotificationObserver().invoke() }
        launch { OrderUpdateCollector().invoke() }
        launch { RealtimeStreamCollector().invoke() }
        launch { NotificationCollector().invoke() }
        launch { BackTapCollector().invoke() }
        launch { TapInfoHandler().invoke() }
        launch { systemBackTapHandler() }
        launchSafeBackground { appStateUseCases.screenInBackgroundHandler { recordTrackingScreenMovedToBackground() } }
        // Waits only until the first allocated live order arrives; the value is not used.
        launch { FirstStateWaiter().invoke() }
        // Starts the location session once the order is in progress.
        launchSafeBackground { recordSessionStarted() }
        launch { refreshEtaPosition() }
    }

  inner class CenterMapWhenPaddingSet {
    // Becomes true once the first bounds have been handled: the first centring is not animated,
    // every later one is.
    internal var padding = false

    /**
     * The bounds are applied on the main thread before padding becomes true, so the first centring
     * sees false and later ones see true.
     */
    suspend fun handleBounds(bounds: TripBounds) {
      // The map is moved on the main dispatcher.
      withContext(Dispatchers.Main) {
        CenterMapBoundsSuspend(this@MibeRenInteractor, bounds, this@CenterMapWhenPaddingSet)()
      }
      padding = true
      handleMibeRenSource()
    }

    private suspend fun handleMibeRenSource() {
      // Only a trip just created waits for its map transition, once.
      when (customerSession.mibeRenSource) {
        MibeRenSource.TripCreated -> {
          if (currState.isMapTransitionDoneOnTripCreation) return
          else markMapTransitionDoneOnTripCreation()
        }
        else -> Unit
      }
    }

    private suspend fun markMapTransitionDoneOnTripCreation() {
      // Waits for the transition duration before marking it done. A later bounds update for the
      // same trip then returns without waiting again.
      delay(MAP_TRANSITION_DURATION_ON_TRIP_CREATION.millisecondsLong)
      chatNotificationHandler.markMapTransitionDoneOnTripCreation()
    }

    // Suspends until the map padding has been set for the first time
    private suspend fun awaitMapSignal() {
      mapPaddingSetEvents.asSharedFlow().first()
    }

    suspend operator fun invoke() {
      // Nothing is centred until the map padding has been set, so the first centring uses the
      // final padding.
      awaitMapSignal()
      // Bounds are followed only while auto-centring is allowed.
      collectSafeBackground(
        AutoCentreMapFlow(mapPaddingProvider.centerMapWhenPaddingSetStream(stateStream), this@MibeRenInteractor)
      ) { CenterMapLocationsSuspend(this)(it) }
    }
  }

    class HandledNotificationsHandler {
        // Passes on only the notifications the handler accepts.
        class FilteredNotificationFlow(
            private val base: Flow<OrderNotification>,
            private val filterCriteria: OrderUpdateCollector
        ) : Flow<OrderNotification> {
            override suspend fun collect(collector: FlowCollector<OrderNotification>) {
                base.collect(FilteredNotificationCollector(collector, filterCriteria))
            }

            class FilteredNotificationCollector(
                private val collector: FlowCollector<OrderNotification>,
                private val filterCriteria: OrderUpdateCollector
            ) : FlowCollector<OrderNotification> {
                override suspend fun emit(value: OrderNotification) {
                    if (filterCriteria.isRelevantOrder(value)) collector.emit(value)
                }
            }
        }

        class RefreshTripsOnNotification(private val interactor: MibeRenInteractor) :
            suspend (OrderNotification) -> Unit {
            override suspend fun invoke(notification: OrderNotification) {
                // A terminal status for the current trip is recorded as a screen close before the
                // trip is refreshed.
                interactor.recordTrackingScreenClosed()
                interactor.customerSession.tripsRepo.refresh(interactor.currState.crn)
            }
        }
    }

    // Drops every edit event except OrderEditSucceeded.
    class OrderEditEventFlow(private val base: Flow<OrderEditEvent>) : Flow<OrderEditEvent> {
        override suspend fun collect(collector: FlowCollector<OrderEditEvent>) {
            base.collect(OrderEditEventCollector(collector))
        }

        class OrderEditEventCollector(
            private val collector: FlowCollector<OrderEditEvent>
        ) : FlowCollector<OrderEditEvent> {
            override suspend fun emit(value: OrderEditEvent) {
                if (value == OrderEditEvent.OrderEditSucceeded) collector.emit(value)
            }
        }
    }

    // Maps each bundle to its live trips order.
    class LiveTripsOrderFlow(private val base: Flow<LiveOrderBundle>) : Flow<LiveOrder> {
        override suspend fun collect(collector: FlowCollector<LiveOrder>) {
            base.collect(
                LiveTripsOrderCollector(
                    collector
                )
            )
        }

        class LiveTripsOrderCollector(
            private val collector: FlowCollector<LiveOrder>
        ) : FlowCollector<LiveOrderBundle> {
            override suspend fun emit(value: LiveOrderBundle) {
                collector.emit(value.liveTripsOrder)
            }
        }
    }

    class InfoTapHandler {
        class AttachVehicleInfoAction(
            private val interactor: MibeRenInteractor,
            private val vehicleInfo: VehicleInfoParams
        ) : suspend (CoroutineScope) -> Unit {
            override suspend fun invoke(scope: CoroutineScope) {
                // The vehicle info screen gets a CompletionListener, whose done() detaches it
                // again.
                interactor.router.attachVehicleInfo(vehicleInfo, interactor.CompletionListener())
            }
        }

        class TrackInfoHandler {
            class TrackInfoClickedAction(
                private val interactor: MibeRenInteractor
            ) : suspend (CoroutineScope) -> Unit {
                override suspend fun invoke(scope: CoroutineScope) {
                    // Waits for the first live order before logging, so the info click is tied to
                    // a loaded trip.
                    interactor.analytics.trackInfoClicked(
                        interactor.awaitFirstOrder(),
                        interactor.currState.trackingPromoItem != null
                    )
                }
            }
        }
    }


  private fun onDismissCoroutine(): suspend CoroutineScope.() -> Unit = {
    router.detachVelvaNix()
  }

  private fun onInvalidOrderStateCoroutine(): suspend CoroutineScope.() -> Unit = {
    router.detachVelvaNix()
  }

  // The trip switches to the reallocated order before the VelvaNix screen is detached.
  private fun onOrderReallocatedCoroutine(response: TripDetailResponse): suspend CoroutineScope.() -> Unit =
    {
      handleReallocatedOrderResponse(response)
      router.detachVelvaNix()
    }

  private fun didBecomeActiveCoroutine(): suspend () -> Unit = {
    recordTrackingScreenMovedToBackground()
  }

  internal class PolylineEtaCollector(private val interactor: MibeRenInteractor) :
    FlowCollector<PolylineEtaDetails?> {
    override suspend fun emit(value: PolylineEtaDetails?) {
      // Null details are passed on as well, which clears the ETA in the view model and records a
      // null duration.
      interactor.chatNotificationHandler.updatePolylineEtaDetails(
        value
      )
      // The distance flag is read from the latest config on every ETA update, so a config change
      // takes effect with the next update.
      val shouldShowDistanceRemaining = interactor.appConfigRepo.lastValue.shouldShowDistanceRemaining
      interactor.chatNotificationHandler.updateShouldShowDistanceRemaining(shouldShowDistanceRemaining)
      interactor.sessionManager.recordEtaShownData(value?.durationInTraffic)
    }

  }

  internal class EtaDetailsFlow(private val flow: Flow<LiveOrderBundle>) : Flow<TripOrder.ActiveTripOrder> {
    override suspend fun collect(collector: FlowCollector<TripOrder.ActiveTripOrder>) {
      val orderSubscriptions = OrderStreamLiveTripsCollector(collector)
      flow.collect(orderSubscriptions)
    }
  }

  // Passes on the notification whose cancelled order is the one currently tracked
  internal class ReallocationMapCollector(
    private val collector: FlowCollector<OrderNotification>,
    private val interactor: MibeRenInteractor
  ) : FlowCollector<List<OrderNotification>> {
    override suspend fun emit(value: List<OrderNotification>) {
      // Only the first match is passed on. For example, a list holding two notifications whose
      // cancelledOrderId is the current crn forwards only the first of them.
      value.find { orderNotification ->
        orderNotification.cancelledOrderId == interactor.currState.crn
      }?.let {
        collector.emit(it)
      }
    }

  }

  internal class ReallocationNotificationFlow(private val flow: Flow<OrderNotification>) :
    Flow<OrderNotification> {
    override suspend fun collect(collector: FlowCollector<OrderNotification>) {
      val orderSubscriptions = ReallocationNotificationCollector(collector)
      flow.collect(orderSubscriptions)
    }

    internal class ReallocationNotificationCollector(private val collector: FlowCollector<OrderNotification>) :
      FlowCollector<OrderNotification> {
      override suspend fun emit(value: OrderNotification) {
        // Both conditions must hold. For example, an unallocated notification with another
        // reallocation source is dropped, as is any allocated one.
        if (value.status == OrderNotification.OrderStatus2.unallocated && value.reallocationSource == ReallocationSource.Server) {
          collector.emit(value)
        }
      }
    }
  }

  private fun trackingClosedMessage(durationShown: TimeSpan): () -> String = {
    "Tracking screen closed at ${DateTime.now()} with orderId ${currState.crn}, instance: ${this}shown for ${durationShown.seconds} seconds"
  }
  private val locationSourceProvider = state

  // Collects back taps and records them for the current order.
  inner class BackTapObserver {
    suspend operator fun invoke() {
      backEvents.didTapBack()
        .collectSafeForeground { recordBackPressEvent() }
    }
  }

  // Collects order notifications that concern the current order.
  inner class NotificationObserver {
    suspend operator fun invoke() {
      val notificationStream: Flow<List<OrderNotification>> = notificationRepo.notificationStream
      notificationStream
        .map { notifications -> notifications.filter { it.orderId == currState.crn } }
        .filter { it.isNotEmpty() }
        .collectSafeForeground { refreshTripData() }
    }
  }

  internal suspend fun handleInvalidOrderState(orderStateInfo: OrderStateInfo) {
    // Suspends until the alert is done, and only then refreshes or switches the order.
    invalidOrderStateAlert.invoke(orderStateInfo)
    refreshOrderForState(orderStateInfo)
  }

  private suspend fun refreshOrderForState(info: OrderStateInfo) {
    // A cancelled order with reallocation info switches to the new trip. Any other state, or a
    // cancellation without reallocation, refreshes the current crn.
    if (info is OrderStateInfo.Cancelled) {
      val reallocation = info.reallocationInfo
      if (reallocation != null) {
        handleReallocatedOrder(reallocation.toDM())
        return
      }
    }

    customerSession.tripsRepo.refresh(currState.crn)
  }

  suspend fun handleOrderEditResult() {
    val orderEditResultStream = customerSession.orderEditResultStream
    orderEditResultStream.values
      .collectSafeForeground {
        refreshTripData()
      }
    sessionManager.onSessionStarted(currState.crn)
  }

  internal fun handleOrderException(e: OrderException) {
    // No order state info rethrows e. Otherwise the alert runs in a foreground coroutine, and a
    // null result from launchSafeForeground also rethrows e.
    when (val orderState = e.orderStateInfo) {
      null -> throw e
      else -> launchSafeForeground { handleInvalidOrderState(orderState) } ?: throw e
    }
  }

  private suspend fun handleReallocatedOrder(
    reallocationInfo: TripOrder.ClosedTripOrder.CancelledTripsOrder.ReallocationInfo,
  ) {
    // The reallocated trip's details are fetched behind the loader, keyed by reallocatedOrderId.
    val tripDetailResponse = loader.withLoader {
      tripStateNotifier.fetchTripDetail(reallocationInfo.reallocatedOrderId)
    }
    handleReallocatedOrderResponse(tripDetailResponse)
  }

  internal suspend fun handleReallocatedOrderResponse(order: TripDetailResponse) {
    // Shared by the cancelled-order path, the invalid-state path and the VelvaNix reallocation
    // callback. The old crn is cleared before the view model switches to the new one.
    crnHandler(currState.crn)
    customerSession.tripsRepo.updateTripDetailResponse(order)
    updateOrderIdAndResetDriverLocationJob(order.order.crnNumber)
  }

  // A back press waits until it is recorded for the first order.
  internal suspend fun awaitSettled() = recordBackPressEvent()

  suspend fun recordBackPressEvent() {
    // Suspends until a live order exists, so a back press on an unloaded trip waits here before it
    // is recorded.
    val order = awaitFirstOrder()
    analytics.recordBackPressEvent(
      order = order,
      noWaypoints = countWaypoints(order),
      eligible = currState.trackingPromoItem != null,
    )
  }
    private class FilteredDriverAllocationFlow(private val flow: Flow<Any>) : Flow<Any> {
        override suspend fun collect(collector: FlowCollector<Any>) {
            flow.collect(FilteredDriverAllocationCollector(collector))
        }
    }
    // Passes on only values that are LiveTripsOrder.
    private class FilteredDriverAllocationCollector<T>(private val collector: FlowCollector<Any>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            if (value is LiveTripsOrder) collector.emit(value)
        }
    }


    fun observeOrderState(): Flow<MibeRenState.OrderState> {
        return stateStream.map { it.orderState }
    }

    // Built at construction from the map over stateStream. It emits only states whose order state
    // is live.
    val activeOrderState: Flow<MibeRenState.OrderState.LiveOrderState> = observeOrderState().filterIsInstance()

    private fun shareOrder(shareText: String) {
        // The analytics call waits for the first order in its own coroutine, while the share sheet
        // opens at once.
        launch {
            analytics.trackShareOrderClicked(awaitFirstOrder(), currState.trackingPromoItem != null)
        }
        shareService.share(shareText)
    }

    inner class SetMapPaddingWhenVerticalViewsDrawn {
        suspend operator fun invoke(verticalViewsWidth: Int, bottomPaddings: Flow<Int>) {
            // Each new bottom padding reapplies the full padding. Collection lasts as long as the
            // padding flow does.
            bottomPaddings
                .onEach { bottomPadding -> setMapPadding(verticalViewsWidth, bottomPadding) }
                .collect()
        }

        /**
         * For example, if dpToPx(32.0) gives 96.0, a vertical views width of 40 gives 136.0, and
         * setMapPadding truncates it to 136.
         */
        internal fun computeRightPadding(verticalViewsWidth: Int): Double =
            displayConverter.dpToPx(32.0) + verticalViewsWidth

        private suspend fun setMapPadding(verticalViewsWidth: Int, bottomPadding: Int): Boolean =
            withContext(Dispatchers.Main) {
                // Left and top get a fixed 32dp inset.
                val edgePadding = displayConverter.dpToPx(32.0).toInt()
                mapController.setMapPadding(
                    edgePadding,
                    edgePadding,
                    computeRightPadding(verticalViewsWidth).toInt(),
                    bottomPadding
                )
                // Signals that padding is in place. The tryEmit result becomes the return value of
                // setMapPadding.
                mapPaddingSetEvents.tryEmit(Unit)
            }
    }
}
