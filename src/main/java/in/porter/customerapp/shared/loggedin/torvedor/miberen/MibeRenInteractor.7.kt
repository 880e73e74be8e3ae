package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import appconfig.AppConfigRepo
import calling.CallRequestHandler
import callsupport.CallSupportDialog
import carrierstate.CarrierState
import com.soywiz.klock.DateTime
import etacomponent.EtaLifecycle
import invalidorderstate.InvalidOrderStateAlert
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import livetripmap.LocationFlowProvider
import livetripmap.LocationSourceProvider
import livetripmap.LocationTracker
import livetripmap.MapPaddingProvider
import livetripmap.OrderMapper
import livetripstate.EtaDisplayPresenter
import livetripui.BackTapSource
import livetripui.OrderMessages
import mapcomponent.MapLifecycle
import noyesdialog.NoYesDialog
import orders.LiveOrderBundle
import orders.OrderData
import orders.WaypointInfo
import permissions.CallPermissionResult
import tripscore.LiveOrderEventLogger
import tripscore.MibeRenRepository
import tripscore.NavigationHelper
import tripscore.TripsEventListener
import uiloader.LoaderController
import kotlin.time.Duration.Companion.seconds

class MibeRenInteractor(
    internal val customerSession: MibeRenRepository,
    internal val chatNotificationHandler: EtaDisplayPresenter,
    private val breachConfig: OrderMessages,
    internal val backEvents: BackTapSource,
    internal val backPressHandler: TripsEventListener,
    internal val analytics: LiveOrderEventLogger,
    internal val navigationHelper: NavigationHelper,
    private val locationSourceProvider: LocationSourceProvider,
    private val locationFlowProvider: LocationFlowProvider,
    private val orderMapper: OrderMapper,
    internal val mapPaddingProvider: MapPaddingProvider,
    internal val locationTracker: LocationTracker,
    internal val loader: LoaderController,
    private val callRequestHandler: CallRequestHandler,
    private val mapLifecycle: MapLifecycle,
    private val noYesDialog: NoYesDialog,
    private val etaLifecycle: EtaLifecycle,
    private val callSupportDialog: CallSupportDialog,
    private val invalidOrderStateAlert: InvalidOrderStateAlert,
    internal val appConfigRepo: AppConfigRepo,
) : MibeRenInteractorExt() {
    private var backgroundJob: Job? = null

    /**
     * Holds epoch zero until the launch is recorded in the background.
     */
    private var screenOpenedTime: DateTime = DateTime(0.0)

    internal val carrierState: CarrierState by lazy {
        CarrierState()
    }

    private fun recordTrackingScreenLaunched() {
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
        // Draft orders use a separate refresh path. Both are keyed by the current crn.
        if (customerSession.isDraftOrder()) {
            customerSession.tripsRepo.refreshDraftOrder(currState.crn)
        } else {
            customerSession.tripsRepo.refresh(currState.crn)
        }
    }

    /**
     * Cancels any pending job first so only one delayed update runs at a time. The state is
     * cleared to null before the new job starts, so no stale driver location shows meanwhile.
     */
    private suspend fun resetDriverLocationJob() {
        backgroundJob?.cancel()
        chatNotificationHandler.updateDriverLocationState(null)
        // Waits 3 seconds, marks the driver back online, then suspends until a live order is
        // emitted and pushes that order as the new driver location state.
        backgroundJob = launchSafeBackground {
            delay(3.seconds)
            customerSession.tripsRepo
                .updateDriverIsBackOnline()
            awaitFirstOrder().also {
                chatNotificationHandler.updateDriverLocationState(it)
            }
        }
    }

    private suspend fun systemBackTapHandler() {
        collectSafeForeground(backEvents.systemTapBack()) {
            // Unlike the in-screen back tap, the system back waits until it is ready before
            // logging the close and forwarding the press.
            awaitSystemBackReady()
            recordTrackingScreenClosed()
            backPressHandler.onSystemBackPress()
        }
    }

    /**
     * The order id is set before the job restarts, so the new job's update applies to this crn.
     */
    internal suspend fun updateOrderIdAndResetDriverLocationJob(crn: String) {
        chatNotificationHandler.updateOrderId(crn)
        resetDriverLocationJob()
    }

    inner class BackTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(backEvents.didTapBack()) {
                recordTrackingScreenClosed()
                backPressHandler.onBackPress()
            }
        }
    }

    inner class NotificationCollector {
        suspend operator fun invoke() {
            // Each reallocation notification shows the chat notification for its crn and then
            // clears it after a delay.
            collectSafeForeground(notificationRepo.notificationStream.reallocationNotification()) {
                logger.debug {
                    "Consuming the reallocation fallback notification, hiding the banner"
                }
                chatNotificationHandler.updateToShowDriverChatNotification(it.crn, it)
                clearDriverAllocationNotificationWithDelay(
                    chatNotificationHandler,
                    it.crn
                )
            }
        }
    }

    /**
     * Suspends until a DriverAllocation state appears and discards it. It throws if the flow ends
     * first.
     */
    private suspend fun awaitFirstTripState() {
        getTripStateFlow()
            .mibeRenList()
            .filterIsInstance<DriverAllocation>()
            .first()
    }

    /**
     * Suspends until the first live order arrives. `first()` throws if the flow completes without
     * emitting.
     */
    internal suspend fun awaitFirstOrder(): OrderData.LiveOrder {
        return getTripStateFlow()
            .mibeRenList()
            .first()
    }

    /**
     * Full screens are detached before every component resigns active.
     */
    internal suspend fun clearAllUpToMibeRenScreen() {
        router.detachFullScreens()
        resignAllActive()
    }

    private suspend fun refreshEtaPosition() {
        chatNotificationHandler.updateEtaPosition(
            etaContainerPosition = appConfigRepo.lastValue.etaContainerPosition
        )
    }

    private fun resignAllActive() {
        mapLifecycle.onResignActive()
        noYesDialog.onResignActive()
        etaLifecycle.onResignActive()
        callSupportDialog.onResignActive()
        invalidOrderStateAlert.willResignActive()
    }

    /**
     * Any route without waypoints counts as zero.
     */
    private fun countWaypoints(order: OrderData.LiveOrder): Int {
        return when (val waypointInfo = order.routeDetails.waypointInfo) {
            is WaypointInfo.WithWaypoints -> waypointInfo.waypoints.size
            else -> 0
        }
    }

    private fun getTripStateFlow(): Flow<LiveOrderBundle> = stateStream
        .mapOrderState()
        .filterIsInstance<OnOrder>()
        .orderFlow

    private fun getEtaTimerFlow(): Flow<Long> = stateStream.calculateTimerToZero()

    private fun getWaitTimerFlow(): Flow<Long> = stateStream.timerToZeroWhenDriverArrives()

    private suspend fun handleCallRequest(mobile: String) {
        val result = callRequestHandler.invoke(mobile)
        // Only a denied permission shows a toast. Every other result is ignored here.
        if (result is CallPermissionResult.PermissionDenied) {
            with(loader) {
                showToast(
                    breachConfig.grantCallPermissionMsg
                )
            }
        }
    }
}
