package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import androidx.compose.runtime.internal.StabilityInferred
import app.allocation.CancelNotStartedOrderAlertVMMapper
import app.allocation.TripPredicate
import app.chat4.ChatInfoReader
import app.enablenotification2.DismissListener
import app.miberen.details.MibeRenAnalytics
import app.miberen.details.MibeRenDetailsParams
import app.miberen.details.MibeRenDetailsView2
import app.alnezo.MibeRenDetailsState
import app.logger2.LoggerOwner
import app.ride.waiting.MibeRenDetailsPresenter
import app.ride.waiting.MibeRenDetailsVM
import app.state9.exponentialThrottle
import app.fare3.LiveOrder
import app.trips.LiveTripsOrder
import app.ui.controls.UiController
import taltatec.TaltaTecClickListener
import `in`.porter.customerapp.shared.loggedin.entities.ActionDetails
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities.CancellationInfo
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.OrderException
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
internal class MibeRenDetailsInteractor(
    override val params: MibeRenDetailsParams,
    private val actions: MibeRenDetailsPresenter,
    private val liveTripsView: MibeRenDetailsView2,
    private val analytics: MibeRenAnalytics,
    private val uiController: UiController,
    private val cancelOrderEligibilityCheck: TripPredicate,
    private val cancelNotStartedOrderAlertMapper: CancelNotStartedOrderAlertVMMapper,
    private val chatInfoReader: ChatInfoReader,
) : BaseStateVMInteractor<MibeRenDetailsParams, MibeRenDetailsState, MibeRenDetailsVM>() {
    inner class TaltaTecUpdateHandler {
        suspend operator fun invoke() =
            collectSafeBackground(stateStream.taltaTecStateFlow()) { taltaTec ->
                actions.updateTaltaTec(taltaTec)
            }
    }

    inner class TaltaTecHeightHandler {
        suspend operator fun invoke() =
            collectSafeBackground(actions.taltaTecHeightStream().distinctUntilChanged()) { height ->
                actions.pushTaltaTecHeight(height)
            }
    }

    inner class ConsignmentNoteTapHandler {
        suspend operator fun invoke() = collectSafeForeground(
            actions.didTapDownloadConsignmentNote()
                .exponentialThrottle(coroutineScope = { this@MibeRenDetailsInteractor })
        ) { crn ->
            try {
                val url = tripsService.getConsignmentNoteUrl(crn)
                // Tracked only after the URL is fetched; a failure shows an error and skips the
                // analytics event.
                analytics.trackConsignmentNoteClick(params.liveOrder.liveTripsOrder.orderId)
                liveTripsView.onConsignmentNoteSuccess(url)
            } catch (exception: Exception) {
                exception.logError()
                liveTripsView.showErrorMsg(exception.toErrorUtilityType())
            }
        }
    }

    /**
     * intent/actions
     */

    inner class BottomLayoutHeightHandler {
        /**
         * Non-positive heights are dropped before being pushed.
         */
        suspend operator fun invoke() =
            actions.bottomLytHeightStream().positiveIntFilter().collectLatest { height ->
                actions.pushBottomLayoutHeight(height)
            }
    }

    inner class ChatWithDriverTapHandler {
        suspend operator fun invoke() =
            collectSafeForeground(
                actions.didTapChatWithDriver()
                    .exponentialThrottle(coroutineScope = { this@MibeRenDetailsInteractor })
            ) { initiateChat() }
    }

    inner class CancelTapHandler {
        suspend operator fun invoke() =
            collectSafeForeground(
                actions.didTapCancel()
                    .exponentialThrottle(coroutineScope = { this@MibeRenDetailsInteractor })
            ) { handleCancelTap(currState.order.liveTripsOrder) }

        private suspend fun handleCancelTap(order: LiveTripsOrder.Live): Unit = when (order) {
            is LiveTripsOrder.Live.Unallocated -> {
                // Waits for the refreshed order, then decides which cancel alert to show
                launch { handleCancelTapOnOrderRefresh(stateStream.drop(1).first().order.liveTripsOrder) }
                // The refresh is what produces the state the collector launched above waits for,
                // so the alert for an unallocated order is chosen from the refreshed order rather
                // than from the one tapped.
                uiController.withLoader { params.tripsRepo.refresh(order.crn) }
            }

            is LiveTripsOrder.Live.Allocated.NotStarted -> showCancelAlert(order.crn)
            is LiveTripsOrder.Live.Allocated.Started, is LiveTripsOrder.Live.Ended -> Unit
        }

        /**
         * The order may have been allocated during the refresh; a not-started order then goes
         * through the eligibility check, while started or ended orders show no alert.
         */
        private suspend fun handleCancelTapOnOrderRefresh(order: LiveTripsOrder.Live): Unit = when (order) {
            is LiveTripsOrder.Live.Unallocated -> showCancelAlert(order.crn)
            is LiveTripsOrder.Live.Allocated.NotStarted -> showNotStartedOrderCancelAlert(order.crn)
            is LiveTripsOrder.Live.Allocated.Started, is LiveTripsOrder.Live.Ended -> Unit
        }

        suspend fun showCancelAlert(crn: String) {
            try {
                // Reads the current state again, so the order passed to the service is the latest
                // one, which may differ from the order the tap started with.
                val liveTripsOrder = currState.order.liveTripsOrder
                val cancellationInfo: CancellationInfo = uiController.withLoader {
                    tripsService.getCancellationInfo(crn, liveTripsOrder)
                }
                liveTripsView.onCancelClick(crn, cancellationInfo)
            } catch (exception: OrderException) {
                liveTripsView.onInvalidOrderState(exception)
            }
        }

        suspend fun showNotStartedOrderCancelAlert(crn: String) {
            val alertVM = cancelNotStartedOrderAlertMapper.map()
            // When the predicate rejects the alert model, the tap ends here with no cancel alert.
            if (!cancelOrderEligibilityCheck(alertVM)) return
            showCancelAlert(crn)
        }
    }

    inner class AddStopsTapHandler {
        suspend operator fun invoke() =
            collectSafeForeground(actions.didTapAddStops()) { liveTripsView.onAddStopsClick(params.liveOrder) }
    }

    inner class EditPickupLocationTapHandler {
        suspend operator fun invoke() =
            collectSafeForeground(actions.didTapEditPickupLocation()) { editPickupLocationTapped() }
    }

    inner class EditDropLocationTapHandler {
        suspend operator fun invoke() =
            collectSafeForeground(actions.didTapEditDropLocation()) { editDropLocationTapped() }
    }

    inner class BillDetailsTapHandler {
        suspend operator fun invoke() =
            collectSafeBackground(actions.didTapBillDetails()) { billDetailsTapped() }
    }

    inner class ChatNotificationTapHandler {
        suspend operator fun invoke() {
            // Runs only when the screen was opened from a chat notification, and starts the chat
            // without waiting for a tap.
            if (params.openedViaChatNotification) {
                analytics.trackSendbirdNotificationTap(params.liveOrder.liveTripsOrder.crn)
                initiateChat()
            }
        }
    }

    inner class ChatWithDriverVisibilityHandler {
        suspend operator fun invoke() {
            // Suspends until the chat CTA is first shown, tracks it once, then returns. Combining
            // with statuses re-checks on every status update, because chat support comes from
            // chatInfoReader, not from the state.
            stateStream
                .combine(params.tripsRepo.statuses) { state, _ -> state }
                .map { it.order }
                .map { isChatWithDriverCtaShown(it) }
                .first { it }
            analytics.trackChatWithDriverShown(currState.order.liveTripsOrder.crn)
        }

        private fun isChatWithDriverCtaShown(liveOrder: LiveOrder): Boolean {
            val liveTripsOrder = liveOrder.liveTripsOrder
            val isAllocated = liveTripsOrder is LiveTripsOrder.Live.Allocated
            val isChatSupported = chatInfoReader.get(liveTripsOrder.crn)?.supported
            // Missing chat info counts as unsupported.
            return isAllocated && isChatSupported == true
        }
    }

    /**
     * views events callbacks
     */

    inner class BottomSheetDismissListener : DismissListener {
        private fun canSetBottomSheetTopMargin(): Boolean = currState.isTaltaTecAttached

        override fun onDismiss() {
            launch {
                analytics.trackEnableNotificationBottomSheetDismiss()
                // The top margin is set only when the growth card is attached at the moment of
                // dismissal.
                if (canSetBottomSheetTopMargin()) actions.setBottomSheetTopMargin()
            }
        }
    }

    inner class TaltaTecClickHandler : TaltaTecClickListener {
        override fun onTaltaTecClick(actionDetails: ActionDetails) {
            liveTripsView.onTaltaTecClick(actionDetails)
        }
    }

    inner class NetTelteTiaHandler {
        suspend operator fun invoke() =
            collectSafeForeground(stateStream.orderFlow().distinctUntilChanged().netFareFlow()) { netFare ->
                pushNetFareAmount(netFare)
            }
    }

    companion object : LoggerOwner
}
