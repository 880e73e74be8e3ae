package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import billdetailsinfo.BillDetailsParams
import billdetailsinfo.PorterGoldCallback
import billdetailsstate.BillDetailsState
import canceltripcallbacks.CancelTripListener
import `in`.porter.customerapp.shared.loggedin.entities.billdetails.BillDetails
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities.CancellationReason
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.OrderException
import `in`.porter.customerapp.shared.model.OrderNotification
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import livetripconfig.BackTapSource
import livetripconfig.BreachConfig
import livetripcore.MibeRenRepository
import livetripstate.MibeRenState
import loader.LoaderController
import notifications.NotificationRepository
import ordermapping.toOrderStatus
import orders.LiveOrderBundle
import orders.OrderData
import reallocation.VelvaNixParams
import trackingsession.TrackingSessionHandler
import tripkind.TripKind
import tripsession.EtaRecorder
import tripsummary.TripSummary

// This file holds one part of the MibeRenInteractor class: the notification and back tap
// collectors, willResignActive, the bill details attachment and the cancel-trip and porter gold listeners.
// Members used here, declared in other parts of the class:
//   private suspend fun awaitFirstTripState()
//   private fun resignAllActive()
//   suspend fun awaitFirstOrder(): OrderData.LiveOrder
//   fun onInvalidOrder(e: OrderException)
internal class MibeRenInteractor(
    coroutineContext: CoroutineContext,
    private val rootScope: CoroutineScope,
    private val locationTracker: LocationTracker,
    private val loader: LoaderController,
    private val customerSession: MibeRenRepository,
    private val notificationRepo: NotificationRepository,
    private val intentNavigator: IntentNavigator,
    private val tripSummaryRepo: MibeRenSummaryRepository,
    private val currentTimeProvider: CurrentTimeProvider,
    private val analytics: MibeRenAnalytics,
    private val endTripRepository: EndTripRepository,
    private val orderCompleteMapper: OrderCompleteMapper,
    private val mibeRenMessagesProvider: MibeRenMessagesProvider,
    private val streamFactory: MibeRenStreamFactory,
    private val breachConfig: BreachConfig,
    private val freshPickupRepository: FreshPickupRepository,
    private val backEvents: BackTapSource,
    private val driverDetailsStream: DriverDetailsStreamProvider,
    private val finalMessageShowConfig: FinalMessageShowConfig,
    private val trackingSessionHandler: TrackingSessionHandler,
    private val sessionManager: EtaRecorder,
    private val airtelTrialPackInfoRepo: AirtelTrialPackInfoRepo,
) : MibeRenInteractorExt(
    coroutineContext = coroutineContext,
    analytics = analytics,
    mibeRenMessagesProvider = mibeRenMessagesProvider,
    breachConfig = breachConfig,
) {
    inner class BackTapCollector {
        suspend fun invoke() {
            backEvents.didTapBack().collectSafeForeground { }
        }
    }

    inner class AttachBillDetails {
        private suspend fun getBillDetailsParams(): BillDetailsParams {
            // Building this mapped flow does not collect stateStream. Collection starts only when
            // the bill details screen collects errorState.
            val stream: Flow<BillDetailsState> = buildOrderStateFlow()
            // Suspends until the first live order is available, so the summary always describes a
            // loaded order.
            val order: OrderData.LiveOrder = awaitFirstOrder()
            val summary: TripSummary = toTripSummary(order = order)
            return BillDetailsParams(
                tripKind = TripKind.LIVE_TRIP,
                errorState = stream,
                summary = summary,
            )
        }

        private fun toBillDetailsState(state: MibeRenState.OrderState): BillDetailsState = when (state) {
            is MibeRenState.OrderState.Loading -> BillDetailsState.Loading
            is MibeRenState.OrderState.Loaded -> getLoadedState(state.order)
        }

        /**
         * Every trip state emission gives one bill details state: Loading while the order loads,
         * otherwise Loaded built from the order's estimated fare.
         */
        private fun buildOrderStateFlow(): Flow<BillDetailsState> =
            stateStream
                .map { it.orderState }
                .map { toBillDetailsState(it) }

        private fun getLoadedState(order: LiveOrderBundle): BillDetailsState.Loaded {
            val billDetails: BillDetails = order.liveTripsOrder.estimatedFareDetails.billDetails
            val breachMessage = getBreachMessage()
            return BillDetailsState.Loaded(billDetails, null, null, breachMessage)
        }

        private fun toTripSummary(order: OrderData.LiveOrder): TripSummary =
            TripSummary(order.crn, order.toOrderStatus(), order.vehicle.id, order.vehicle.displayName)

        // Null while the order is still loading
        private fun canChangeFare(): Boolean? = when (val orderState = currState.orderState) {
            is MibeRenState.OrderState.Loading -> null
            is MibeRenState.OrderState.Loaded ->
                orderState.order.liveTripsOrder.estimatedFareDetails.canChange
        }

        /**
         * A breach message is shown only when canChangeFare is exactly true. A loading order
         * (null) and an order whose fare cannot change both give null.
         */
        private fun getBreachMessage(): String? =
            if (canChangeFare() == true) breachConfig.breachMsg else null

        suspend fun invoke() {
            val params = getBillDetailsParams()
            // Each attach gets a new PorterGoldListener instance.
            router.attachBillDetailsInfo(params, PorterGoldListener())
        }
    }

    inner class NotificationCollector {
        suspend fun invoke() {
            notificationRepo.notificationStream
                .filterInstance<OrderNotification.OrderNotification>()
                .filterInstance<OrderNotification.OrderNotification.Reallocation>()
                .collectSafeForeground { }
        }
    }

    override fun willResignActive() {
        // The base class handles resign first; the trip-specific teardown follows.
        super.willResignActive()
        logger.debug { "Live Trip Interactor willResignActive, instance: $this" }
        // This runs on rootScope rather than in the interactor's own context, and the rest of
        // willResignActive does not wait for it.
        rootScope.launch {
            // Waiting for the first trip state means currState.crn and the driver location are
            // read only after at least one trip state has arrived.
            awaitFirstTripState()
            trackingSessionHandler.handleTrackingSession(currState.crn, false)
            sessionManager.onSessionEnded(currState.crn, currState.driverLocationState?.sourceName)
        }
        // These run straight after the launch, without waiting for the tracking-session and
        // session-end calls above.
        resignAllActive()
        loader.dismissLoader()
    }

    inner class PorterGoldListener : PorterGoldCallback {
        override fun onPorterGoldPageRequest() {
        }

        override fun onRemovePorterGoldRequest() {
        }

        override fun done() {
            launch { }
        }
    }

    inner class CancelTripListenerImpl : CancelTripListener {
        override fun onBackTap() {
            launch { }
        }

        override fun done() {
            launch { }
        }

        override fun onVelvaNixRequest(
            reason: CancellationReason,
            comment: String?,
        ) {
            launch { }
        }

        override fun onInvalidOrderState(e: OrderException) {
            launch { }
            // This is called synchronously, before the coroutine launched above has run.
            onInvalidOrder(e)
        }

        private suspend fun getVelvaNixParams(
            reason: CancellationReason,
            comment: String?,
        ): VelvaNixParams {
            // Suspends until the first live order is available, so the reallocation request always
            // carries a loaded order.
            val order: OrderData.LiveOrder = awaitFirstOrder()
            return VelvaNixParams(
                order = order,
                cancelReason = reason,
                comment = comment,
                useCase = customerSession.tripsRepo,
                userName = customerSession.customerName
            )
        }
    }
}
