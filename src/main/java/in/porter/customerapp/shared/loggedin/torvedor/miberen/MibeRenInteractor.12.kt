package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import applifecycle.LifecycleEvent
import applifecycle.LifecycleEvents
import attribution.TrackingFlag
import tripstate.EtaDisplayPresenter
import tripstate.LiveTripState.DriverLocationState
import locationtracking.EtaRecorder
import locationtracking.LocationFlowProvider
import locationtracking.LocationSourceProvider
import locationtracking.LocationTracker
import observability.ObservabilityTracker
import locationsource.DriverLocationSource
import locationsource.DriverLocationSource.ChannelLocationSource
import locationsource.DriverLocationSource.InitialLocationSource
import locationcache.DriverLocationTracker
import trackingsession.TrackingSessionHandler
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.PorterGoldListener
import app.logger2.logger
import `in`.porter.customerapp.shared.loggedin.driverlocation.data.entities.DriverLocation
import `in`.porter.customerapp.shared.model.OrderNotification
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class MibeRenInteractor(
    localStore: LocalStoreByteArray,
    private val navigationEventsFlow: BroadcastChannel<NavigationEvent>,
    private val currentOrderFlow: BroadcastChannel<TripOrderRef?>,
    private val rateCardReloadedEventMq: BroadcastChannel<Unit>,
    private val onOrderDetailsUpdatedFlow: BroadcastChannel<CurrentOrder>,
    private val analytics: ObservabilityTracker,
    private val customerAppStateProvider: CustomerAppStateProvider,
    private val scheduledPorterGoldEventRepositoryProvider: ScheduledPorterGoldEventRepositoryProvider,
    private val spyFeedbackHandler: SpyFeedbackHandler,
    private val helpAndSupportAnalyticsTracker: PorterRenriVexAndSupportAnalyticsTracker,
    private val listener: Listener,
    porterServer: TorusBaseUrlProvider,
    private val navigatorBuilder: MibeRenNavigator.Builder,
    private val locationFlowProvider: LocationFlowProvider,
    private val lifecycleEvents: LifecycleEvents,
    private val locationSourceProvider: LocationSourceProvider,
    private val customerAppUpdateManager: AppUpdateManager,
    private val sessionManager: EtaRecorder,
    private val localisationManager: LocalisationManager,
    private val billDetailsBuilder: BillDetailsBuilder,
    private val canLogAttributionEvents: TrackingFlag,
    private val driverLocationCache: DriverLocationTracker,
    private val trackingSessionHandler: TrackingSessionHandler,
    private val supportMenuStateMachineProvider: SupportMenuStateMachineProvider,
    private val deepLinks: DeepLinks,
    private val driverDirectedCallHandler: DriverDirectedCallHandler,
    private val customerSeenDriverCacheHandler: CustomerSeenDriverCacheHandler,
    private val locationTracker: LocationTracker,
    private val locationSourceChannelContextProvider: LocationSourceChannelContextProvider,
    private val chatNotificationHandler: EtaDisplayPresenter,
    private val va2SubscriptionHandler: VA2SubscriptionHandler,
    private val ndtHandler: NormalDeliveryToggleHandler,
    private val incomingPaymentCriticalAlertsProvider: IncomingPaymentCriticalAlertsProvider,
    private val _interceptors: Set<MibeRenActionInterceptor>,
    lifecycle: PorterLifecycle,
    uiDispatcher: UiDispatcher,
    private val pendingActions: PendingActions,
    private val rss: IndependentRss,
    crashlytics: Crashlytics,
    backEvents: ForegroundBackEvents,
    async: AsyncContext,
    storeId: () -> String
) : MibeRenInteractorExt(
    porterServer = porterServer,
    crashlytics = crashlytics,
    backEvents = backEvents,
    async = async,
    storeId = storeId,
    localStore = localStore,
    lifecycle = lifecycle,
    uiDispatcher = uiDispatcher
) {
    // Holds the running tracking job for an initial-location source. It is null whenever no such
    // job is active.
    private var foregroundJob: Job? = null

    private var customerChannelId: String? = null

    inner class BackTapCollector {
        suspend operator fun invoke() = collectSafeForeground(
            collectable = backEvents.didTapBack(),
            block = {
                dispatchEvent(action = MibeRenAction.BackTapped)
            }
        )
    }

    inner class PorterGoldFlowListener : PorterGoldListener {
        override fun done() {
            // done() is not a suspend function, so it starts a coroutine in order to dispatch the
            // action.
            launch {
                dispatchEvent(action = MibeRenAction.PorterGoldDone)
            }
        }

        override fun onPorterGoldPageRequest() {}

        override fun onRemovePorterGoldRequest() {}
    }

    inner class GestureMoveCollector {
        suspend operator fun invoke() = backEvents
            .mapMovedViaGestureStream()
            .safeFlow(crashlytics)
            .collect {
                dispatchEvent(action = MibeRenAction.MapMovedViaGesture)
            }
    }

    inner class NotificationCollector {
        suspend operator fun invoke() = run {
            val reallocationEventFlow = notificationRepo.getNotificationStream()
                .map {
                    it.any { orderNotification ->
                        orderNotification is OrderNotification.ReallocationNotification &&
                            orderNotification.crn == currState.crn
                    }
                }
                .filter { it }

            collectSafeForeground(
                collectable = reallocationEventFlow,
                block = {
                    listener.onReallocateRequested(crn = currState.crn)
                }
            )
        }
    }

    inner class DriverLocationStateHandler {
        suspend operator fun invoke() {
            // Waits for the first trip state so that the crn read next comes from a real trip and
            // not from an empty initial state.
            awaitFirstTripState()
            val crn = currState.crn
            val locationSource = locationSourceProvider(crn)
            logger().debug { "Driver location source: $locationSource" }

            handleLocationSource(
                crn = crn,
                locationSource = locationSource
            )
        }

        private suspend fun handleLocationSource(crn: String, locationSource: DriverLocationSource) {
            // The channel-source handler runs in its own coroutine because it ends by collecting
            // lifecycle events, which does not return while that flow stays open; awaiting it here
            // would stop every later step.
            launch {
                handleFireStoreV2Source(crn, locationSource)
            }

            updateInitialLocation(locationSource)

            launch {
                observeLifecycleWithSource(locationSource)
            }

            // Only a channel-based source carries a channel id; any other source leaves this null,
            // so nothing is pushed to the session manager.
            customerChannelId = (locationSource as? ChannelLocationSource)?.channelUuid
            customerChannelId?.let { sessionManager.setCustomerChannelId(it) }

            // This collection suspends for as long as the location flow emits, so it has to come
            // last. Every other setup step is either launched or finished before it.
            collectSafeBackground(
                collectable = locationFlowProvider(crn, locationSource),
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
            // Sources that are not channel-based return at once, so the tracking session handler
            // is only driven for channel sources.
            if (locationSource !is ChannelLocationSource) return

            logger().debug { "Handling channel based driver location source" }

            chatNotificationHandler.updateInitialDriverLocation(locationSource.initialLocation)
            trackingSessionHandler.handleTrackingSession(
                crn = crn,
                shouldTrack = true
            )
            observeLifecycleEvents()
        }

        private suspend fun observeLifecycleEvents() {
            // distinctUntilChanged skips repeated identical events, so the same tracking state is
            // not requested twice in a row.
            lifecycleEvents.values.distinctUntilChanged().collect { lifecycleEvent ->
                handleTrackingLifecycle(lifecycleEvent)
            }
        }

        private suspend fun observeLifecycleWithSource(source: DriverLocationSource) {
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

        /**
         * Calling this again is harmless. Clearing the reference means a later restart never
         * cancels a job that has already finished.
         */
        private fun cancelLocationJob() {
            if (foregroundJob == null) return

            foregroundJob?.cancel()
            foregroundJob = null
        }

        private fun logDriverLocationAnalytics(state: DriverLocationState) {
            when (state) {
                is DriverLocationState.DriverAppUpdate -> {
                    // Analytics are sent only when the update itself has them enabled; every other
                    // state is only logged.
                    if (state.isAnalyticsEnabled) {
                        analytics.logDriverLocationUpdate(state)
                    }
                }
                else -> Unit
            }
        }

        /**
         * Always cancels first, so at most one tracking job exists. Only an initial-location
         * source starts a new job; for other sources a start just clears the old one.
         */
        private fun restartLocationJob(source: DriverLocationSource) {
            cancelLocationJob()
            if (source !is InitialLocationSource) return

            foregroundJob = launch {
                locationTracker.startTracking(source)
            }
        }

        private suspend fun updateInitialLocation(source: DriverLocationSource) {
            if (source !is InitialLocationSource) return
            chatNotificationHandler.updateInitialDriverLocation(source.initialLocation)
        }

        private suspend fun onLifecycleUpdate(lifecycleEvent: LifecycleEvent, source: DriverLocationSource) {
            when (lifecycleEvent) {
                // Each start cancels any earlier tracking job, then opens a session for the
                // current crn. The stored channel id is applied again because a new session is
                // started.
                LifecycleEvent.Started -> {
                    restartLocationJob(source)
                    val order = currState.crn
                    sessionManager.onSessionStarted(order)
                    customerChannelId?.let { sessionManager.setCustomerChannelId(it) }
                    logger().debug { "Tracking session started for ${currState.crn}, channel: $customerChannelId" }
                }

                // The source name comes from the latest driver location state. It is null if no
                // state has arrived yet, and the session is still ended.
                LifecycleEvent.Ended -> {
                    cancelLocationJob()
                    val order = currState.crn
                    val driverLocationState = currState.driverLocationState
                    val sourceName = driverLocationState?.sourceName
                    sessionManager.onSessionEnded(order, sourceName)
                }
                LifecycleEvent.Background, LifecycleEvent.Foreground, LifecycleEvent.Idle -> Unit
                LifecycleEvent.Unknown -> Unit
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
            // Only driver-app updates carry an upload timestamp and a location worth caching.
            // Caching also needs the attribution flag to be on.
            if (state !is DriverLocationState.DriverAppUpdate) return

            if (canLogAttributionEvents()) {
                val location = DriverLocation(state.locationUploadedByDriverAppTS, state.location)
                driverLocationCache.cacheDriverLocation(location = location)
            }
        }

        /**
         * Started turns tracking on and Ended turns it off for the current crn. Background,
         * Foreground, Idle and Unknown leave the tracking session as it is.
         */
        private fun handleTrackingLifecycle(lifecycleEvent: LifecycleEvent) {
            when (lifecycleEvent) {
                LifecycleEvent.Started -> trackingSessionHandler.handleTrackingSession(
                    crn = currState.crn,
                    shouldTrack = true
                )
                else -> Unit
            }
            when (lifecycleEvent) {
                LifecycleEvent.Ended -> trackingSessionHandler.handleTrackingSession(
                    crn = currState.crn,
                    shouldTrack = false
                )
                else -> Unit
            }
        }
    }
}
