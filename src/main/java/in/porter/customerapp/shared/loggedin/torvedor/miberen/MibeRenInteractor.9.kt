package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import featureflags.FeatureFlag
import helpers.LifecycleInitializer
import helpers.OrderMapper
import `in`.porter.customerapp.shared.model.OrderNotification
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import orderevents.OrderEvent
import portergold.PorterGoldCallback
import usecases.MibeRenAppStateUseCases
import usecases.ObservabilityTracker
import view.BackTapSource

// This excerpt is one part of MibeRenInteractor. It holds the inner collector
// classes that watch back taps, state, gestures, notifications and map updates,
// and the startup code in didBecomeActive that launches the trip's background jobs.
// Members used here but declared in other parts of the class:
//   private fun recordTrackingScreenLaunched()
//   private suspend fun recordSessionStarted()
//   private suspend fun systemBackTapHandler()
//   private suspend fun refreshEtaPosition()
//   suspend fun awaitFirstOrder(): OrderData.LiveOrder
//   private fun countWaypoints(order: OrderData.LiveOrder): Int
//   private suspend fun observeMibeRenUpdates()
//   realtimeOrderEvents, notificationRepository, polyLineEtaUseCase
class MibeRenInteractor(
    private val backEvents: BackTapSource,
    private val analytics: ObservabilityTracker,
    private val orderMapper: OrderMapper,
    private val appStateUseCases: MibeRenAppStateUseCases,
    private val lifecycleInitializer: LifecycleInitializer,
    private val polylineEtaFeature: FeatureFlag,
) : MibeRenInteractorExt() {

    /**
     * Holds only the driver-location job; every other job launched in didBecomeActive is not kept
     * after launch.
     */
    private var backgroundJob: Job? = null

    inner class BackTapCollector {
        suspend operator fun invoke() {
            collectSafeForeground(
                flow = backEvents.didTapBack(),
                continuation = BackTapContinuation(this@MibeRenInteractor),
            )
        }
    }

    inner class PorterGoldListener : PorterGoldCallback {

        /**
         * done() is not a suspend function, so the continuation runs in a new coroutine and the
         * callback returns at once.
         */
        override fun done() {
            launch { object : BillDetailsDoneContinuation {}.invoke() }
        }

        override fun onPorterGoldPageRequest() {
            // nothing to do
        }

        override fun onRemovePorterGoldRequest() {
            // nothing to do
        }
    }

    inner class StateStreamCollector {
        suspend operator fun invoke() {
            val stateStreamFlow = MibeRenStateStreamProvider(stateStream)
            // distinctUntilChanged drops consecutive equal states, so StateChangeAction runs only
            // when the state actually changes.
            collectSafeBackground(
                flow = StateChangeFlow(stateStreamFlow)
                    .distinctUntilChanged(),
                continuation = StateChangeAction(this@MibeRenInteractor),
            )
        }
    }

    inner class GestureMoveCollector {
        suspend operator fun invoke() {
            val flow: Flow<Unit> = backEvents.mapMovedViaGestureStream()
            UserMappedViaGestureFlow(flow, this@MibeRenInteractor)
                .collect(UserMappedViaGestureAction(this@MibeRenInteractor))
        }
    }

    inner class RealtimeStreamCollector {
        suspend operator fun invoke() {
            val stream: SharedFlow<OrderEvent> = realtimeOrderEvents.stream
            collectSafeBackground(
                flow = RealtimeOrderEventFlow(stream, this@MibeRenInteractor),
                continuation = RealtimeOrderEventAction(this@MibeRenInteractor),
            )
        }
    }

    inner class PolyLineEtaCollector {
        suspend operator fun invoke() {
            // This call must return before collection starts; if it suspends without returning, no
            // ETA details are ever collected.
            polyLineEtaUseCase.invoke(stateStream)
            polyLineEtaUseCase.polyLineEtaDetails
                .collect(PolyLineEtaAction(this@MibeRenInteractor))
        }
    }

    inner class NotificationCollector {
        suspend operator fun invoke() {
            val notificationStream: Flow<List<OrderNotification>> = notificationRepository.notificationStream
            val notificationFlow = OrderNotificationFlow(notificationStream, this@MibeRenInteractor)
            collectSafeForeground(
                flow = OrderNotificationFilterFlow(notificationFlow),
                continuation = OrderNotificationAction(this@MibeRenInteractor),
            )
        }
    }

    /**
     * Each collector gets its own launch here, which keeps this method long.
     */
    @Suppress("LongMethod")
    override fun didBecomeActive() {
        super.didBecomeActive()
        logger.debug { "Live Trip Interactor didBecomeActive, instance: $this" }
        lifecycleInitializer.init(this)

        // This runs synchronously, so it happens before any of the jobs launched below begin.
        recordTrackingScreenLaunched()

        // Runs in its own coroutine, so waiting for the first order does not hold back the jobs
        // launched after it.
        launch {
            val order = awaitFirstOrder()
            analytics.recordMibeRenLoaded(order, countWaypoints(order))
        }

        launchSafeBackground { MibeRenSourceRefresher().invoke() }
        launch { GestureMoveCollector().invoke() }
        launch { MapPaddingUpdater().invoke() }
        launch { observeMibeRenUpdates() }
        launchSafeForeground { appStateUseCases.screenInForegroundHandler(DidBecomeActiveContinuation(this@MibeRenInteractor)) }
        launch { TripsRepoHandler().invoke() }
        launch { StateStreamCollector().invoke() }
        launch { StatusObserver().invoke() }
        // The handle is kept so this one job can be referenced apart from the rest.
        backgroundJob = launchSafeBackground { DriverLocationStateHandler().invoke() }
        launchSafeBackground {
            // The flag is read once per activation; if it is off, ETA details are not collected
            // until the interactor becomes active again.
            if (polylineEtaFeature.invoke()) {
                PolyLineEtaCollector().invoke()
            }
        }
        launch { OrderStreamHandler().invoke() }
        launch { CenterMapWhenPaddingSet().invoke() }
        launch { ShareTapHandler().invoke() }
        launch { BackgroundNotificationObserver().invoke() }
        launch { OrderUpdateCollector().invoke() }
        launch { RealtimeStreamCollector().invoke() }
        launch { NotificationCollector().invoke() }
        launch { BackTapCollector().invoke() }
        launch { TapInfoHandler().invoke() }
        launch { ChannelMismatchHandler().invoke() }
        launch { systemBackTapHandler() }
        launchSafeBackground { appStateUseCases.screenInBackgroundHandler(ScreenInBackgroundAction(this@MibeRenInteractor)) }
        launch { FirstStateWaiter().invoke() }
        launchSafeBackground { recordSessionStarted() }
        launch { refreshEtaPosition() }
    }
}
