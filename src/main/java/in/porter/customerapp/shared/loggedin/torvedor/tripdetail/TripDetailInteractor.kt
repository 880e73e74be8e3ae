package `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail

import app.fare3.TripOrder
import app.order.vas.DeliveryNoteDocument
import vas.maybeGetHardCopyDeliveryNote
import app.trip5.TripDetailState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * State is read through this function on every call, so each action sees the current order rather
 * than a snapshot from construction.
 */
class TripDetailInteractor(private val currState: () -> TripDetailState) {
    inner class OnBackTapCollector : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            listener.onBackTap()
        }
    }

    inner class SendInvoiceTrackAction(
        private val invoiceValue: String
    ) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(p1: CoroutineScope) {
            analytics.trackSendInvoiceClicked(invoiceValue)
        }
    }

    // Maps each tap to the current order, skipping taps while no order is loaded.
    inner class BookAgainOrderFlow(
        private val flow: Flow<Unit>
    ) : Flow<TripOrder.ClosedTripOrder> {
        override suspend fun collect(collector: FlowCollector<TripOrder.ClosedTripOrder>) {
            flow.collect(BookAgainOrderCollector(collector))
        }
    }

    inner class BookAgainOrderCollector(
        private val collector: FlowCollector<TripOrder.ClosedTripOrder>
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // A tap while no order is loaded is dropped, so downstream only ever receives a
            // non-null order.
            currState().order?.let {
                collector.emit(it)
            }
        }
    }

    inner class BookAgainOrderHandler : suspend (TripOrder.ClosedTripOrder) -> Unit {
        override suspend fun invoke(p1: TripOrder.ClosedTripOrder) {
            // Tracking runs in separate coroutines so the rebook request is not held up by
            // analytics.
            launch { analytics.trackBookAgainBtnClicked(p1.crn) }
            launch { analytics.trackBookAgainBtnClickedV2(p1.crn, params.canShowCMPOrderHistory) }
            listener.onRebookTripRequest(p1)
        }
    }

    inner class RebookingAllowedAction : suspend (Boolean) -> Unit {
        override suspend fun invoke(p1: Boolean) {
            reducer.updateCanRebook(p1)
        }
    }

    inner class DnFeedbackAction : suspend (Unit) -> Unit {
        override suspend fun invoke(p1: Unit) {
            // A missing order or vehicle is reported as the text "null" rather than skipped.
            analytics.dnGiveFeedbackClicked(
                currState().order?.crn.toString(),
                currState().order?.vehicle?.id.toString()
            )

            currState().order?.let { order ->
                val valueAddedServices = order.valueAddedServices
                (valueAddedServices.maybeGetHardCopyDeliveryNote() as? DeliveryNoteDocument.HardCopyDocument)?.let {
                    // The acknowledgement sheet opens only for a hard-copy delivery note the
                    // customer has not yet responded to. Any other delivery note does nothing.
                    if (it.customerDnStatus == null) {
                        attachIxviLixSheet(order, it)
                    }
                }
            }
        }
    }

    inner class DrareLixAcceptAction : suspend (Unit) -> Unit {
        override suspend fun invoke(p1: Unit) {
            // Reaching this without feedback in state is a broken precondition and throws.
            val reason = currState().drareLix?.reason
                ?: throw IllegalStateException("Reason cannot be null if cancellation feedback is shown")
            reducer.updateFeedbackStatus(
                TripDetailState.DrareLix(
                    reason,
                    status = TripDetailState.FeedbackStatus.AGREED
                )
            )
            // State is marked agreed before submitting, so the choice shows even if submission is
            // slow or fails.
            submitFeedback(agreed = true, reason = reason)
        }
    }

    inner class DrareLixRejectAction : suspend (Unit) -> Unit {
        override suspend fun invoke(p1: Unit) {
            val reason = currState().drareLix?.reason
                ?: throw IllegalStateException("Reason cannot be null if cancellation feedback is shown")
            reducer.updateFeedbackStatus(
                TripDetailState.DrareLix(
                    reason,
                    status = TripDetailState.FeedbackStatus.DISAGREED
                )
            )
            submitFeedback(agreed = false, reason = reason)
        }
    }
}
