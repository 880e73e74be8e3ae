package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import callsupportdialog.CallSupportDialog
import callsupportdialog.CallSupportDialogParams
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.OrderException
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models.UpdateOrderRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.locations.LocationsListener
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import livetripstate.EtaDisplayPresenter
import loader.LoaderController
import locationsexpanded.LocationsExpandedParams
import locationsource.LocationSourceProvider
import noyesdialog.NoYesDialog
import noyesdialog.NoYesDialogParams
import ordermodels.OrderData.LiveOrder
import ordermodels.RouteWaypointInfo
import ordermodels.WaypointRestriction
import portergold.PorterGoldCallback
import realtime.TripStreamProvider
import tripcore.DieselDialogStrings
import tripcore.MibeRenRepository
import tripcore.ObservabilityTracker
import tripscreen.BackTapSource
import tripscreen.OrderMessages
import tripstate.TripStateNotifier
import waypointsdialog.MapLifecycle

// This file is an excerpt of the class MibeRenInteractor. It shows the nested collectors and
// listeners that feed the live trip screen, and the waypoint and diesel restriction handling
// of its locations listener.
// Members used here but declared in other parts of the class:
//   val notificationRepo: NotificationRepository
//   suspend fun refreshTripData()
//   suspend fun awaitFirstOrder(): LiveOrder
//   fun handleOrderException(e: OrderException)
//   private suspend fun handleCallSupportAction()
//   private fun localizedText(stringRes: StringRes): String
//   private suspend fun handleDieselWaypointRestriction(order: LiveOrder, restriction: WaypointRestriction.DieselRestriction)
//   private suspend fun clearWaypointSelection()
class MibeRenInteractor(
    val analytics: ObservabilityTracker,
    val customerSession: MibeRenRepository,
    private val noYesDialog: NoYesDialog,
    private val callSupportDialog: CallSupportDialog,
    val backEvents: BackTapSource,
    private val breachConfig: OrderMessages,
    private val locationSourceProvider: LocationSourceProvider,
    val loader: LoaderController,
    private val mapLifecycle: MapLifecycle,
    private val tripStreamProvider: TripStreamProvider,
    val chatNotificationHandler: EtaDisplayPresenter,
    private val tripStateNotifier: TripStateNotifier,
) : MibeRenInteractorExt() {

    inner class PorterGoldListener : PorterGoldCallback {
        /**
         * Only done() has an effect; the page and removal requests are ignored.
         */
        override fun onPorterGoldPageRequest() = Unit

        override fun onRemovePorterGoldRequest() = Unit

        override fun done() {
            launch {
                BillDetailsDoneContinuation()
            }
        }
    }

    inner class GestureMoveCollector {
        suspend fun invoke() =
            backEvents
                .mapMovedViaGestureStream()
                .collect(BackTapActionHandler())
    }

    inner class NotificationCollector {
        suspend operator fun invoke() =
            notificationRepo.notificationStream
                .asContinuationFlow()
                .filter { it.any { it.canShowReallocationDialog } }
                .collectSafeForeground(
                    action = ReallocationNotificationAction(),
                )
    }

    inner class MibeRenLocationsListenerImpl : LocationsListener {
        override suspend fun handleWayPointTap(
            crn: String,
            isMibeRenDeatilsHasWayPoint: Boolean,
        ) {
            // Branches on whether the live trip details already hold a waypoint; only the false
            // branch asks the user to confirm.
            when (isMibeRenDeatilsHasWayPoint) {
                false -> {
                    // The dialog and both coroutines need the order, so this waits for the first
                    // one to arrive.
                    val liveOrder = awaitFirstOrder()
                    // Launched without waiting, so this runs alongside the confirmation below.
                    launch {
                        WayPointTapCoroutine(liveOrder)
                    }
                    // Suspends until the user answers; that answer drives the stop coroutine, the
                    // analytics event and the clearing.
                    val isConfirmedFromDialog = mapLifecycle.invoke(breachConfig.waypointsConfirmationVM)
                    launch { StopActionCoroutine(isConfirmedFromDialog, liveOrder) }
                    analytics.logWaypointsSelection(isConfirmed = isConfirmedFromDialog)
                    if (isConfirmedFromDialog) {
                        clearWaypointSelection()
                    }
                }
                // The flag is true here, so the selection is logged as confirmed and cleared
                // without any dialog.
                true -> {
                    analytics.logWaypointsSelection(isConfirmed = isMibeRenDeatilsHasWayPoint)
                    if (!isMibeRenDeatilsHasWayPoint) {
                        return
                    }
                    clearWaypointSelection()
                }
            }
        }

        override fun showLocationsExpanded(params: LocationsExpandedParams) {
            launch {
                LocationsExpandedCoroutine(params)
            }
        }

        private suspend fun handleWaypointRestriction(order: LiveOrder) {
            // Any waypoint info that is not Restricted gives a null restriction, so the trip is
            // still updated, with throughRestriction set to null.
            val waypointRestriction = (order.routeDetails.waypointInfo as? RouteWaypointInfo.Restricted)?.waypointRestriction
            when (waypointRestriction) {
                null -> {
                    updateTripWithRestriction(throughRestriction = null)
                }
                is WaypointRestriction.DieselRestriction -> {
                    handleDieselWaypointRestriction(order, waypointRestriction)
                }
            }
        }

        private suspend fun handleStartedDieselWaypointRestriction(restriction: WaypointRestriction.DieselRestriction) {
            val isConfirmed = callSupportDialog(
                dialogParams = CallSupportDialogParams(
                    heading = restriction.title,
                    body = restriction.subtitle,
                    callSupportBtnText = localizedText(DieselDialogStrings.callSupportBtnText),
                    cancelBtnText = localizedText(DieselDialogStrings.confirmationBtnText),
                ),
            )
            // True (call support) contacts support and leaves the trip as it is; only the cancel
            // button, labelled with the confirmation string, updates the trip.
            when (isConfirmed) {
                true -> {
                    handleCallSupportAction()
                }
                false -> {
                    updateTripWithRestriction(throughRestriction = false)
                }
            }
        }

        private suspend fun handleUnallocatedDieselWaypointRestriction(restriction: WaypointRestriction.DieselRestriction) {
            val isConfirmed = noYesDialog(
                dialogParams = NoYesDialogParams(
                    heading = restriction.title,
                    noBtnText = localizedText(DieselDialogStrings.no),
                    yesBtnText = localizedText(DieselDialogStrings.yes),
                ),
            )
            // The answer is passed through as it is: yes sends true, no sends false.
            updateTripWithRestriction(throughRestriction = isConfirmed)
        }

        /**
         * hasWaypointChanged is always true here. throughRestriction is true or false after a
         * dialog answer, and null when the order has no restriction.
         */
        private suspend fun updateTripWithRestriction(throughRestriction: Boolean?) {
            updateTrip(
                waypointInfo =
                UpdateOrderRequest.WaypointInfo(
                    hasWaypointChanged = true,
                    throughRestriction = throughRestriction,
                ),
            )
        }

        /**
         * The loader stays up for the whole update. Only OrderException is handled here; any other
         * failure reaches the caller.
         */
        private suspend fun updateTrip(waypointInfo: UpdateOrderRequest.WaypointInfo) {
            try {
                loader.withLoader {
                    tripWrapper.updateOrder(waypointInfo)
                }
            } catch (e: OrderException) {
                handleOrderException(e)
            }
        }
    }

    inner class StateStreamCollector {
        suspend operator fun invoke() =
            stateStream
                .asContinuationFlow()
                .distinctUntilChanged()
                .collectSafeBackground(
                    action = StateActionHandler(),
                )
    }

    inner class MibeRenSourceRefresher {
        suspend operator fun invoke() {
            // OrderHistory refreshes only when the order history API may be used. Refresh reloads
            // trip data, ChatNotification marks the screen as opened from chat, and any other
            // source does nothing.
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
        suspend operator fun invoke() =
            tripStreamProvider.stream.collectSafeBackground(
                action = RealtimeStreamAction(locationSourceProvider),
            )
    }

    inner class BackTapCollector {
        suspend operator fun invoke() =
            backEvents.didTapBack().collectSafeForeground(
                action = BackTapContinuation(),
            )
    }
}
