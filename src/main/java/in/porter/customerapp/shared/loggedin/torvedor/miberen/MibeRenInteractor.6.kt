package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import appconfig.AppConfigRepo
import attribution.TrackingFlag
import chat.ChatRepository
import chat.ChatSession
import com.soywiz.klock.DateTime
import dimens.DimenUtils
import dispatcher.CoroutineDispatchers
import driverlocationcache.TripCacheStore
import exceptionhandler.CoroutineExceptionHandlerProvider
import firestorelocation.DriverLocationTracker
import firestoretracking.FirestoreTrackingSessionManager
import flowutils.newMutableSharedFlow
import invalidorderalert.InvalidOrderStateAlert
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import language.AppLanguageRepo
import lifecycle.AppLifeCycleEventStream
import livetripcarrier.MibeRenCarrierState
import livetripcore.MibeRenAppStateUseCases
import livetripcore.MibeRenRepository
import livetripcore.ObservabilityTracker
import livetripcore.TripUseCases
import livetripcore.TripsEventListener
import livetripstate.EtaDisplayPresenter
import livetripusecases.DriverLocationStateUseCase
import livetripusecases.DriverLocationUseCase
import livetripusecases.EtaRecorder
import livetripusecases.LiveOrderUseCase
import livetripusecases.MibeRenUseCaseFactory
import livetripusecases.LocationTracker
import livetripusecases.MapPaddingProvider
import livetripview.BackTapSource
import livetripview.OrderMessages
import app.logger2.logger
import notifications.HandledNotificationsProvider
import notifications.NotificationRepository
import notifications.TripStreamProvider
import notstartedwaypointalert.NotStartedGallaLinConfirmationAlert
import orders.ClearCancelledOrder
import phone.CallPhoneHandler
import polyline.PolyLineEtaFlag
import polyline.PolyLineEtaStore
import portergold.PorterGoldCallback
import remoteconfig.RemoteConfigRepo
import restrictedwaypointalert.GallaLinConfirmationAlert
import schedulebooking.ScheduleBookingRepo
import share.ShareProvider
import startedwaypointalert.StartedGallaLinConfirmationAlert
import tripsflowservice.TorveDorService
import uiutils.LoaderController
import waypointsalert.WaypointsConfirmationAlert

class MibeRenInteractor(
    dispatcher: CoroutineDispatchers,
    coroutineExceptionHandler: CoroutineExceptionHandlerProvider,
    params: MibeRenRepository,
    reducer: EtaDisplayPresenter,
    vmMapper: OrderMessages,
    appLanguageRepo: AppLanguageRepo,
    presenter: BackTapSource,
    listener: TripsEventListener,
    analytics: ObservabilityTracker,
    useCases: TripUseCases,
    driverLocationUseCase: DriverLocationUseCase,
    driverLocationStateUseCase: DriverLocationStateUseCase,
    liveOrderUseCase: LiveOrderUseCase,
    mapActionsUseCase: MapPaddingProvider,
    refreshChannelUseCase: LocationTracker,
    uiUtility: LoaderController,
    callPhone: CallPhoneHandler,
    shareProvider: ShareProvider,
    dimenUtils: DimenUtils,
    appLifeCycleEventStream: AppLifeCycleEventStream,
    unhandledNotificationsProvider: NotificationRepository,
    handledNotificationsProvider: HandledNotificationsProvider,
    markArrivedNotificationsProvider: TripStreamProvider,
    clearCancelledAndReallocatedOrder: ClearCancelledOrder,
    torveDorService: TorveDorService,
    waypointsConfirmationAlert: WaypointsConfirmationAlert,
    gallaLinConfirmationAlert: GallaLinConfirmationAlert,
    notStartedGallaLinConfirmationAlert: NotStartedGallaLinConfirmationAlert,
    startedGallaLinConfirmationAlert: StartedGallaLinConfirmationAlert,
    invalidOrderStateAlert: InvalidOrderStateAlert,
    updateCachedDriverLocations: TripCacheStore,
    chatInfoRepo: ChatRepository,
    activeChatRepo: ChatSession,
    mibeRenAppStateUseCases: MibeRenAppStateUseCases,
    locationTrackingSessionManager: EtaRecorder,
    rootScope: CoroutineScope,
    canLogAttributionEvents: TrackingFlag,
    mutableCachedFireStoreDriverLocationRepo: DriverLocationTracker,
    mibeRenUsecaseFactory: MibeRenUseCaseFactory,
    firestoreTrackingSessionManager: FirestoreTrackingSessionManager,
    locationTrackingPolylineManager: PolyLineEtaStore,
    isPolyLineEtaEnabled: PolyLineEtaFlag,
    remoteConfigRepo: RemoteConfigRepo,
    appConfigRepo: AppConfigRepo,
    scheduleBookingRepo: ScheduleBookingRepo,
) : MibeRenInteractorExt(
    dispatcher,
    coroutineExceptionHandler,
    params,
    reducer,
    vmMapper,
    appLanguageRepo,
    presenter,
    uiUtility,
    scheduleBookingRepo,
    listener
) {

    private val params: MibeRenRepository = params
    private val reducer: EtaDisplayPresenter = reducer
    private val navigationHelper: TripUseCases = useCases
    private val driverLocationUseCase = driverLocationUseCase
    private val driverLocationStateUseCase = driverLocationStateUseCase
    private val orderMapper = liveOrderUseCase
    private val mapPaddingProvider = mapActionsUseCase
    private val locationTracker = refreshChannelUseCase
    private val loader: LoaderController = uiUtility
    private val callRequestHandler: CallPhoneHandler = callPhone
    private val shareProvider: ShareProvider = shareProvider
    private val displayConverter: DimenUtils = dimenUtils
    private val rootScope: CoroutineScope = rootScope
    private val tripCacheStore = updateCachedDriverLocations
    private val chatInfoRepo: ChatRepository = chatInfoRepo
    private val activeChatRepo = activeChatRepo
    private val eventFlow: MutableSharedFlow<Unit> = newMutableSharedFlow()
    private var channelUuid: String? = null
    private val breachConfig = vmMapper
    private val backPressHandler = listener
    private val backEvents = presenter
    private val notificationRepo = unhandledNotificationsProvider
    private val notificationBus = handledNotificationsProvider
    private val markArrivedNotificationsProvider = markArrivedNotificationsProvider
    private val crnHandler = clearCancelledAndReallocatedOrder
    private val tripStateNotifier = torveDorService
    private val invalidOrderStateAlert = invalidOrderStateAlert
    private val mapLifecycle = waypointsConfirmationAlert
    private val noYesDialog = gallaLinConfirmationAlert
    private val etaLifecycle = notStartedGallaLinConfirmationAlert
    private val callSupportDialog = startedGallaLinConfirmationAlert
    private val lifecycleEvents = appLifeCycleEventStream
    private val mibeRenAppStateUseCases: MibeRenAppStateUseCases = mibeRenAppStateUseCases
    private val lifecycleInitializer: MibeRenUseCaseFactory = mibeRenUsecaseFactory
    private val canLogAttributionEvents: TrackingFlag = canLogAttributionEvents
    private val remoteConfigRepo: RemoteConfigRepo = remoteConfigRepo
    private val analytics: ObservabilityTracker = analytics

    // Creates the use case through the factory, which also serves as its environment.
    private val lazyCarrierState =
        lazy {
            val factory = lifecycleInitializer
            val useCase = factory.onCreateUseCase(MibeRenCarrierState::class)
            // The use case is initialised before the cast, so even a returned instance of another
            // type gets initialised once before the cast throws.
            useCase.initWithEnvironement(factory)
            // Throws ClassCastException if the factory returns anything other than a
            // MibeRenCarrierState for that class; because the value is lazy, this happens on
            // first access, not at construction.
            useCase as MibeRenCarrierState
        }
    private var channelJob: Job? = null
    // Until this is assigned, elapsed time in recordTrackingScreenClosed is measured from the
    // epoch.
    private var screenOpenedTime: DateTime = DateTime(0L)

    // Live trip state
    private val driverLocationCache = mutableCachedFireStoreDriverLocationRepo
    private var backgroundJob: Job? = null
    private val trackingSessionHandler = firestoreTrackingSessionManager
    private val sessionManager = locationTrackingSessionManager

    // Polyline
    private val locationTrackingPolylineManager = locationTrackingPolylineManager
    private val isPolyLineEtaEnabled = isPolyLineEtaEnabled
    private val appConfigRepo = appConfigRepo

    inner class StateStreamCollector {
        suspend operator fun invoke() =
            collectSafeBackground(
                stateStream
                    .map { it.crn }
                    .filter { it.isNotEmpty() }
                    .distinctUntilChanged(),
            ) { crn -> onCrnChanged(crn) }
    }

    inner class BackTapCollector {
        suspend operator fun invoke() =
            collectSafeForeground(backEvents.didTapBack()) {
                backPressHandler.onBackPress()
            }
    }

    inner class PorterGoldListener : PorterGoldCallback {
        override fun done() {
            // done() is not a suspend function, so the emit, which may suspend, runs in a launched
            // coroutine; done() returns before the emit completes.
            launch { eventFlow.emit(Unit) }
        }

        override fun onPorterGoldPageRequest() {}

        override fun onRemovePorterGoldRequest() {}
    }

    inner class NotificationCollector {
        suspend operator fun invoke() =
            collectSafeForeground(
                notificationRepo.notificationStream
                    .map { notifications -> notifications.filter { it.crn == currState.crn } }
                    .filter { it.isNotEmpty() },
            ) { notifications -> onNotificationsReceived(notifications) }
    }

    inner class GestureMoveCollector {
        suspend operator fun invoke() =
            backEvents
                .mapMovedViaGestureStream()
                .filter { isGestureMoveAllowed() }
                .collect { onMapMovedViaGesture() }
    }

    private suspend fun recordSessionStarted() {
        // Waits for the first trip state so that currState.crn is the loaded trip's crn, not the
        // crn of the state that exists before any trip arrives.
        awaitFirstTripState()
        sessionManager.onSessionStarted(currState.crn)
    }

    private fun recordTrackingScreenClosed() {
        // Launched in the background, so the caller does not wait for the log or the analytics
        // event.
        launchSafeBackground {
            // For example, a screen opened at 10:00:00 and closed at 10:02:30 gives an elapsed
            // time of 150.0 seconds.
            val elapsed = DateTime.now() - screenOpenedTime
            logger().debug {
                "Tracking screen closed. Time spent: ${elapsed.seconds} seconds at crn: ${currState.crn}"
            }
            analytics.logTrackingScreenClosed()
        }
    }
}
