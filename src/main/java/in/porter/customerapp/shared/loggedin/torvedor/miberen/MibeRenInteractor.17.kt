package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import tripsdata.TaltaTec
import tripsdata.LiveOrderBundle
import tripsdata.OrderData
import tripsdata.TripState
import livetripstate.EtaDisplayPresenter
import livetripcore.MibeRenRepository
import livetripcore.ObservabilityTracker
import livetripcore.TripsEventListener
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import livetripview.OrderMessages
import tripstatus.toTripStatus
import driverlocation.DriverLocationTracker
import tripcache.TripCacheStore
import uicontrols.LoaderController
import tripdone.TripDoneListener
import chat.ChatRepository
import chat.ChatSession
import featureflags.TrackingFlag
import notifications.NotificationRepository

class MibeRenInteractor(
    private val customerSession: MibeRenRepository,
    private val chatNotificationHandler: EtaDisplayPresenter,
    private val breach: OrderMessages,
    private val backPressHandler: TripsEventListener,
    private val analytics: ObservabilityTracker,
    private val loader: LoaderController,
    private val notificationRepo: NotificationRepository,
    private val tripCacheStore: TripCacheStore,
    private val chatInfoRepo: ChatRepository,
    private val activeChatRepo: ChatSession,
    private val canLogAttributionEvents: TrackingFlag,
    private val driverLocationCache: DriverLocationTracker
) : MibeRenInteractorExt() {

    inner class TripsRepoHandler {

        /**
         * Re-runs when either the trips data or the tracked orderId changes; distinctUntilChanged
         * keeps repeated state emissions with the same orderId from reprocessing it.
         */
        suspend operator fun invoke() = collectSafeBackground(
            flow = customerSession.tripsRepo.values.combine(
                flow = stateStream.map { it.orderId }.distinctUntilChanged(),
                transform = { tripsData, orderId -> tripsData to orderId }
            )
        ) { (tripsData, orderId) -> handleOrders(tripsData, orderId) }

        private suspend fun handleOrders(tripsData: TripState, orderId: String) {
            // If the tracked order is not in the current trips list, nothing runs, not even status
            // tracking.
            val order = tripsData.trips.find { it.crn == orderId } ?: return
            val taltaTec = tripsData.taltaTecMap[orderId]
            handleOrder(order, taltaTec)

            if (customerSession.canTrackOrderObservability()) {
                // Runs in its own coroutine, so handling the order never waits on the
                // observability call.
                launch { trackStatusChange(order) }
            }
        }

        private suspend fun handleOrder(order: OrderData, taltaTec: TaltaTec?) {
            when (order) {
                is OrderData.LiveOrder -> handleLiveOrder(order, taltaTec)
                is OrderData.TerminalOrder.CancelledOrder -> {
                    // Both terminal branches drop this order's chat, cache and driver location
                    // before the screen is told to leave or reallocate.
                    clearChat(crn = order.crn)
                    deleteTripCache(crn = order.crn)
                    clearDriverTracking()
                    handleCancelledOrder(order)
                }

                is OrderData.TerminalOrder.CompletedOrder -> {
                    clearChat(crn = order.crn)
                    deleteTripCache(crn = order.crn)
                    clearDriverTracking()
                    backPressHandler.onOrderCompletedOrCancelled()
                }
            }
        }

        private suspend fun handleLiveOrder(order: OrderData.LiveOrder, taltaTec: TaltaTec?) {
            // An assigned order carrying an orderCrn hands off to that trip's details instead of
            // updating this screen; one with a null orderCrn falls through to the normal update.
            if (order is OrderData.LiveOrder.AssignedLiveOrder && order.orderCrn != null) {
                backPressHandler.onAttachNewTripsDetails(orderCrn = order.orderCrn)
            } else {
                // Vehicle info is shown for every vehicle id except 5001.
                val showVehicleInfo = order.vehicle.id != 5001

                LiveOrderBundle(order = order, taltaTec = taltaTec).also { liveOrder ->

                    saveChatInfo(liveOrder = liveOrder)
                    chatNotificationHandler.updateOrder(
                        order = liveOrder,
                        showVehicleInfo = showVehicleInfo
                    )
                }
            }
        }

        private suspend fun handleCancelledOrder(order: OrderData.TerminalOrder.CancelledOrder) {
            // Without reallocation info the user gets a toast and the screen exits; with it,
            // reallocation runs and then everything above the live trip screen is cleared.
            when (val reallocationInfo = order.reallocationInfo) {
                null -> {
                    analytics.logOrderCancelledWithNoReallocationEvent(order = order)
                    notifyOrderCancelled(orderCrn = order.crn)
                }

                else -> handleReallocation(reallocationInfo).also {
                    clearAllUpToMibeRenScreen()
                }
            }
        }

        private fun notifyOrderCancelled(orderCrn: String) {
            loader.showToast(msg = breach.getOrderCancelledMsg(orderCrn = orderCrn))
            backPressHandler.onOrderCompletedOrCancelled()
        }

        private suspend fun saveChatInfo(liveOrder: LiveOrderBundle) {
            // Only LiveTripsOrder carries chat info; the smart cast below relies on this check.
            if (liveOrder.liveTripsOrder !is OrderData.LiveOrder.LiveTripsOrder) return

            val orderCrn = liveOrder.liveTripsOrder.crn
            // A null chatInfo leaves any previously saved info for this crn in place.
            liveOrder.liveTripsOrder.chatInfo?.let { chatInfoRepo.save(orderCrn, it) }
        }

        private fun trackStatusChange(order: OrderData) {
            val previousOrderStatus =
                customerSession.getPreviousOrderStatus() ?: return // Nothing to track
            val currentStatus = order.toTripStatus().name

            // Statuses are compared by name; no event fires when the status is unchanged.
            if (currentStatus != previousOrderStatus.name) {
                // The previous status goes in as currentState and the new one as nextState,
                // describing the transition.
                analytics.trackOrderObservability(
                    orderID = order.crn,
                    currentState = previousOrderStatus.name,
                    nextState = currentStatus
                )
            }
        }

        private fun clearChat(crn: String){
            chatInfoRepo.clear(orderCrn = crn)
            activeChatRepo.updateActiveChat(null)
        }

        private fun deleteTripCache(crn: String){
            tripCacheStore.delete(crn)
        }

        private fun clearDriverTracking() {
            // Driver location is only cleared when the flag is on.
            if (canLogAttributionEvents()) driverLocationCache.clearDriverLocation()
        }
    }

    inner class NotificationCollector {
        suspend operator fun invoke() = collectSafeForeground(
            flow = notificationRepo.getNotificationStream()
                .map { it.activeReallocationWithoutRetry() },
            action = ::handleReallocation
        )
    }

    inner class GestureMoveCollector {
        suspend operator fun invoke() = backEvents
            .mapMovedViaGestureStream()
            .onlyWhen { canLogAttributionEvents() }
            .collect { event ->
                if (wasMovedViaGesture(event = event)) return@collect
                driverLocationCache.clearDriverLocation()
            }
    }

    inner class PolyLineEtaCollector {
        suspend operator fun invoke() {
            locationTrackingPolylineManager(currentState = stateStream)
            locationTrackingPolylineManager.polyLineEtaDetails.collect {
                // Null ETA details are ignored; any non-null value sets the polyline flag.
                if (it != null) {
                    chatNotificationHandler.updatePolylineFlag()
                }
            }
        }
    }

    inner class BackgroundNotificationObserver {
        suspend operator fun invoke() = collectSafeBackground(
            flow = notificationRepo.getNotificationStream()
                .map { it.filterById(id = customerSession.orderID) },
            action = ::handleUnhandledNotifications
        )
    }

    inner class StatusObserver{
        suspend operator fun invoke() = collectSafeForeground(
            flow = customerSession.tripsRepo.statuses.distinctUntilChanged(),
            action = ::handleTripStatus
        )
    }

    inner class CompletionListener : TripDoneListener {
        override fun done() {
            // done() cannot suspend, so the handling runs in a new coroutine using the orderID
            // read at call time.
            launch { handleTripDone(crn = customerSession.orderID) }
        }
    }

    inner class BackTapCollector {
        suspend operator fun invoke() = collectSafeForeground(
            flow = backEvents.didTapBack(), action = {
                notifyMapPressedBackTap()
            }
        )
    }

    inner class RealtimeStreamCollector {
        suspend operator fun invoke() = collectSafeBackground(
            flow = tripStreamProvider.getStream(),
            action = ::refreshMarkArrivedActionFlag
        )
    }
}
