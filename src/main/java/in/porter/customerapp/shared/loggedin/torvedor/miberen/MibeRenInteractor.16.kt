package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import co0.InvalidOrderCallback
import d41.DisplayConverter
import app.britetro.TalteDexParams
import h10.PorterGoldCallback
import hm0.LiveOrderBundle
import hm0.OrderData
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.OrderException
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripDetailResponse
import app.miberen.LocationTracker
import km0.MibeRenRepository
import km0.TripsEventListener
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import lf0.RetryCallback
import app.back.BackTapSource
import bu0.NotificationRepository
import rt0.PickupLocation
import sj0.BackTapDialogListener
import sz.DispatcherProvider
import tn0.PolyLineEtaStore
import vm0.TripDetailsParams
import app.miberen.locations.MibeRenLocationsParams

class MibeRenInteractor : MibeRenInteractorExt() {

    private lateinit var customerSession: MibeRenRepository
    private lateinit var backEvents: BackTapSource
    private lateinit var backPressHandler: TripsEventListener

    private lateinit var locationTracker: LocationTracker

    private lateinit var displayConverter: DisplayConverter

    private lateinit var notificationRepo: NotificationRepository

    private lateinit var locationTrackingPolylineManager: PolyLineEtaStore

    inner class PolyLineEtaCollector {
        suspend operator fun invoke() {
            locationTrackingPolylineManager.invoke(stateStream)
            // The store is given the state stream before its polyline and ETA details are
            // collected.
            locationTrackingPolylineManager.getPolyLineEtaDetails().collect(PolylineEtaCollector(this@MibeRenInteractor))
        }
    }

    inner class BackTapCollector {
        suspend operator fun invoke() {
            collectSafeForeground(backEvents.didTapBack(), BackTapContinuation(this@MibeRenInteractor))
        }
    }

    inner class PorterGoldListener : PorterGoldCallback {
        override fun done() {
            launch(block = BillDetailsDoneContinuation(this@MibeRenInteractor))
        }

        /**
         * This listener takes no action on the page or removal requests.
         */
        override fun onPorterGoldPageRequest() {}

        override fun onRemovePorterGoldRequest() {}
    }

    inner class FirstStateWaiter {

        private suspend fun awaitFirstState() {
            // Suspends until the mapped chain emits its first live order; the value itself is
            // discarded, so only the wait matters.
            stateStream.asDriverLocationStateFlow()
                .asOrderState()
                .asOrderStateInstance()
                .asLiveTripsOrders()
                .asMibeRenInstanceLiveOrder()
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
            // Locations are attached before details, and both use the same first order snapshot,
            // while the live stream is passed on for later updates.
            attachBriveTor(order)
            attachOrderDetails(order)
        }

        private suspend fun attachOrderDetails(order: LiveOrderBundle) {
            // Ongoing, Completed and Other orders get the full trip details, AssignedLiveOrder
            // gets the draft view, and any other kind attaches no details at all.
            when (val mibeRenOrder = order.getLiveTripsOrder()) {
                is OrderData.LiveOrder.LiveTripsOrder.Ongoing,
                is OrderData.LiveOrder.LiveTripsOrder.Completed,
                is OrderData.LiveOrder.Other,
                -> router.attachMibeRenDetails(
                    TripDetailsParams(
                        tripDetailsStream = getTripStateFlow(),
                        initData = order,
                        tripsRepository = customerSession.tripsRepo,
                        draftOrdersRepo = customerSession.draftOrdersRepo,
                        supportNumber = customerSession.supportNumber,
                        openedViaChatNotification = currState.getOpenedViaChatNotification(),
                        tripsLocationListener = MibeRenLocationsListenerImpl(),
                        appConfig = customerSession.appConfig,
                        waitTimerSubscription = getWaitTimerFlow(),
                        etaTimerSubscription = getEtaTimerFlow()
                    ),
                    tripDetailListener = TripDetailsListener()
                )
                is OrderData.LiveOrder.AssignedLiveOrder -> {
                    router.attachTalteDex(
                        TalteDexParams(
                            getTripStateFlow(), order,
                            customerSession.supportNumber,
                            currState.getOpenedViaChatNotification(),
                        ),
                        TripDetailsListener()
                    )
                }
                else -> {}
            }
        }

        private suspend fun attachBriveTor(order: LiveOrderBundle) {
            router.attachMibeRenLocations(
                MibeRenLocationsParams(
                    getTripStateFlow().asEtaDetailsFlow(),
                    order.getLiveTripsOrder()
                ),
                MibeRenLocationsListenerImpl()
            )
        }
    }

    inner class InvalidOrderListener : InvalidOrderCallback {
        override fun onDismiss() {
            launch(block = OnDismissCoroutine(this@MibeRenInteractor))
        }

        override fun onInvalidOrderState(e: OrderException) {
            launch(block = OnInvalidOrderStateCoroutine(this@MibeRenInteractor))
            // handleInvalidOrder runs directly on the caller, not inside the launched coroutine.
            handleInvalidOrder(e)
        }

        override fun onOrderReallocated(order: TripDetailResponse) {
            launch(block = OnOrderReallocatedCoroutine(this@MibeRenInteractor, order))
        }
    }

    inner class NotificationCollector {
        suspend operator fun invoke() {
            collectSafeForeground(notificationRepo.getNotificationStream().asReallocationNotificationFlow2(this@MibeRenInteractor).asReallocationNotification(), ReallocationNotificationAction(this@MibeRenInteractor))
        }
    }

    inner class ChannelMismatchHandler {
        suspend operator fun invoke() {
            collectSafeBackground(locationTracker.getRefreshChannelOrderStateMismatchStream(), OrderStateMismatchAction(this@MibeRenInteractor))
        }
    }

    inner class LordeRexListener(
        private val order: OrderData.LiveOrder.Other,
    ) : RetryCallback {
        /**
         * The refresh runs before the popup check, so the cached list is read only after the
         * refresh call returns.
         */
        override suspend fun onBackTap() {
            customerSession.tripsRepo.refresh(order.crn)
            dismissReallocationPopup()
            router.detachLordeRex()
        }

        /**
         * Only acts when a cached trip list exists and the entry with this order's crn is a
         * CancelledOrder; otherwise nothing happens. Inside the lambda, `order` is still the
         * listener's property, because the local of the same name is not yet in scope there.
         */
        private fun dismissReallocationPopup() {
            val trips = customerSession.tripsRepo.getLastValue()?.trips ?: return
            val order = trips.firstOrNull { it.crn == order.crn }
            val cancelledOrder = order as? OrderData.TerminalOrder.CancelledOrder ?: return
            backPressHandler.onReallocationPopupDismissed(cancelledOrder)
        }

        override fun onRetry(porterPlace: PickupLocation) {
            // These are two independent coroutines; detaching does not wait for the retry action
            // to finish.
            launch(block = LordeRexOnRetryAction(this@MibeRenInteractor, this))
            launch(block = LordeRexDetachAction(this@MibeRenInteractor))
        }
    }

    inner class BackAlertListener : BackTapDialogListener {
        override fun onBackTap() {
            launch(block = BackAlertBackTapAction(this@MibeRenInteractor))
        }

        override fun onDismiss() {
            launch(block = BackAlertDismissAction(this@MibeRenInteractor))
        }
    }

    inner class MapPaddingUpdater {

        /**
         * Padding is 12dp plus twice the location view height plus 54dp, with the height added
         * unconverted. With a converter that doubles dp and a height of 100, it is 24 + 200 + 108
         * = 332.
         */
        private fun computeMapPadding(locationViewHeight: Int): Double {
            val height = displayConverter.dpToPx(12.0)
                .plus(locationViewHeight * 2)
            return height + displayConverter.dpToPx(54.0)
        }

        private suspend fun updateMapPaddingOnMain(locationViewHeight: Int, bottomViewHeight: Int) {
            // Map padding is applied on the main dispatcher.
            withContext(DispatcherProvider.mainDispatcher, SetMapPaddingTask(this@MibeRenInteractor, this, locationViewHeight, bottomViewHeight))
        }

        suspend operator fun invoke() {
            val locationViewHeight = backEvents.getLocationContainerHeight()
            // The location height is read once before collecting. Null bottom heights are skipped,
            // and a newer height cancels an update still in progress.
            stateStream.asBottomDetailsHeightFlow().filterNotNull().collectLatest(SetMapPaddingWhenVerticalViewsDrawnBlock(this, locationViewHeight))
        }
    }

    inner class ShareTapHandler {
        suspend operator fun invoke() {
            // The logging step sees every share tap, including any that the following step drops.
            collectSafeForeground(backEvents.didTapShare().onEach(ShareLoggingAction(this@MibeRenInteractor)).asShareTapExceptNull(this@MibeRenInteractor), ShareTextAction(this@MibeRenInteractor))
        }
    }

}
