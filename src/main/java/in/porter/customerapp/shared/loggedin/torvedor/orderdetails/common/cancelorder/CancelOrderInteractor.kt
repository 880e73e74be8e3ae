/*
 * Runs the cancel-order sheet by turning presenter events and an incoming cancellation-request
 * flow into CancelOrderStore updates and CancelOrderCallback calls. Each inner handler class
 * collects one flow in its invoke, and didBecomeActive launches all of them. The proceed,
 * talk-to-support and confirm handlers read the selected reason from currState, so a reason must
 * be selected first or checkNotNull throws. Cancellation goes through performCancellation, which
 * chooses the reason text and comment by the reason's variant.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.cancelorder

import app.cancellation.CancellationStateMapper
import app.cancellation.CancellationVM
import app.cancellation.SupportChatEvents
import app.cancelorder.CancelOrderAnalytics
import app.cancelorder.CancelOrderCallback
import app.cancelorder.CancelOrderParams
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import cancelorder.CancelReason
import cancelorder2.CancelOrderState
import cancelorder2.CancelOrderStore
import cancelorder2.CancellationStatus
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.canceldetails.CancelConfig
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.data.http.model.SupportType
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers

class CancelOrderInteractor(
    dispatchers: ViewModelDispatchers,
    exceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: LocaleSettings,
    private val reducer: CancelOrderStore,
    private val vmMapper: CancellationStateMapper,
    private val presenter: SupportChatEvents,
    private val params: CancelOrderParams,
    private val listener: CancelOrderCallback,
    private val analytics: CancelOrderAnalytics
) :
    BaseStateVMInteractor<CancelOrderParams, CancelOrderState, CancellationVM>(
        dispatchers,
        exceptionHandler,
        reducer,
        vmMapper,
        appLanguageRepo.values,
        presenter,
        params
    ) {

    /**
     * Each collector runs in its own coroutine, so the handlers don't wait on each other, and the
     * order of these launches sets no order between their events. The reasons-loaded analytics
     * event fires once per activation.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
            analytics.trackCancelReasonLoaded(params.cancelOrderDetails)
        }
        launch { CancellationRequestReceivedHandler().invoke() }
        launch { ReasonSelectionHandler().invoke() }
        launch { OtherCommentChangeHandler().invoke() }
        launch { CloseTapHandler().invoke() }
        launch { ProceedToCancelHandler().invoke() }
        launch { TalkToSupportHandler().invoke() }
        launch { ConfirmCancelOrderHandler().invoke() }
        launch { DismissHandler().invoke() }
    }

    inner class CancellationRequestReceivedHandler {
        /**
         * Each message from the cancellation-request flow moves the state to RequestReceived,
         * copying the message's ack title and subtitle.
         */
        suspend operator fun invoke() = collectSafeBackground(params.orderCancellationRequestedFlow) { message ->
            reducer.updateCancellationStatus(
                CancellationStatus.RequestReceived(
                    ackMessageTitle = message.cancelAckMessageTitle,
                    ackMessageSubtitle = message.cancelAckMessageSubtitle
                )
            )
        }
    }

    inner class ReasonSelectionHandler {
        suspend operator fun invoke() = collectSafeBackground(presenter.didSelectReason()) {
            reducer.updateSelectedReasonIndex(it)
        }
    }

    inner class OtherCommentChangeHandler {
        suspend operator fun invoke() = collectSafeBackground(presenter.onCommentChanged()) {
            reducer.updateOtherComment(it)
        }
    }

    inner class CloseTapHandler {
        suspend operator fun invoke() = collectSafeBackground(presenter.didTapClose()) {
            listener.onDismissOrCollapse()
        }
    }

    inner class ProceedToCancelHandler {
        suspend operator fun invoke() = collectSafeBackground(presenter.didTapProceed()) {
            // The index must also fall within cancelableReasons, or the list lookup on the next
            // line throws.
            val selectedReasonIndex = checkNotNull(currState.selectedReasonIndex) { "Selected reason can not be null" }
            val selectedReason = currState.cancelableReasons[selectedReasonIndex]
            analytics.trackReasonSubmitClicked(params.cancelOrderDetails, selectedReason)
            // With confirmation enabled, a proceed tap only logs analytics and opens the
            // CancelConfirmation step. If cancelDetails.config is null, the state stays unchanged
            // and nothing is cancelled.
            if (params.canShowCancelOrderConfirmation) {
                params.cancelDetails.config?.let { config ->
                    reducer.updateCancellationStatus(CancellationStatus.CancelConfirmation(config = config))
                }
            } else {
                // Without the confirmation step, a proceed tap cancels at once, using the
                // TALKTOSUPPORT support type.
                analytics.trackCancellationCompleted(params.cancelOrderDetails, selectedReason)
                performCancellation(selectedReason, SupportType.TALKTOSUPPORT)
            }
        }
    }

    inner class TalkToSupportHandler {
        suspend operator fun invoke() = collectSafeBackground(presenter.didTapTalkToSupport()) {
            // A tap is ignored when the config is CancelOrder. For any other config, including
            // null, it cancels with the TALKTOSUPPORT type.
            if (params.cancelDetails.config !is CancelConfig.CancelOrder) {
                val selectedReasonIndex = checkNotNull(currState.selectedReasonIndex) { "Selected reason can not be null" }
                val selectedReason = currState.cancelableReasons[selectedReasonIndex]
                analytics.trackCancellationCompleted(params.cancelOrderDetails, selectedReason)
                performCancellation(selectedReason, SupportType.TALKTOSUPPORT)
            }
        }
    }

    inner class ConfirmCancelOrderHandler {
        suspend operator fun invoke() = collectSafeBackground(presenter.didTapConfirmCancel()) {
            // This is the mirror of the talk-to-support check. A tap is ignored only when the
            // config is TalkToSupport; otherwise it cancels with the CANCEL type.
            if (params.cancelDetails.config !is CancelConfig.TalkToSupport) {
                val selectedReasonIndex = checkNotNull(currState.selectedReasonIndex) { "Selected reason can not be null" }
                val selectedReason = currState.cancelableReasons[selectedReasonIndex]
                analytics.trackConfirmCancelOrderClicked(params.cancelOrderDetails, selectedReason)
                performCancellation(selectedReason, SupportType.CANCEL)
            }
        }
    }

    // An unspecified reason is sent as the generic "other" reason together with the user's comment.
    private suspend fun performCancellation(cancelReason: CancelReason, type: SupportType) {
        // A specified reason sends its own text with a null comment, while the comment typed into
        // the "other" field is read from currState only for the unspecified case.
        when (cancelReason) {
            is CancelReason.Reason -> listener.onCancelOrder(cancelReason.reason, null, type)
            is CancelReason.Unspecified -> listener.onCancelOrder(vmMapper.otherReason, currState.otherComments, type)
        }
    }

    inner class DismissHandler {
        /**
         * Collapsing the sheet has the same effect as tapping close: the listener is told, and the
         * store is not touched.
         */
        suspend operator fun invoke() = collectSafeBackground(presenter.didCollapse()) {
            listener.onDismissOrCollapse()
        }
    }

    companion object
}
