/*
 * Turns cancel-order state plus screen params into one of three screen view models, chosen by the
 * cancellation status. Reason selection builds the reason list and derives whether the comment box
 * shows and whether the primary button is enabled. Confirmation picks its button labels and a
 * SupportChoice from the config variant. Request received copies the acknowledgement texts. Every
 * user-facing label comes from str lookups on CancelOrderStrings through the base class.
 */
package app.cancellation

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.canceldetails.CancelConfig
import app.cancelorder.CancelOrderParams
import app.cancelorder.CancelOrderStrings
import app.flow.StringAwareBase
import app.mapper.toVM as toReasonVM
import app.vm.CancelableReasonVM
import cancelorder.CancelReason
import cancelorder2.CancelOrderState
import cancelorder2.CancellationStatus

/**
 * Maps [CancelOrderState] to [CancellationVM]
 */
class CancellationStateMapper : StringAwareBase<CancelOrderParams, CancelOrderState, CancellationVM>() {

    /**
     * Both whens are expressions with no else branch, so a new status or config variant will not
     * compile until it gets a branch here.
     */
    override fun map(params: CancelOrderParams, state: CancelOrderState): CancellationVM {
        return when (val status = state.cancellationStatus) {
            CancellationStatus.ReasonSelection -> mapReasonSelectionVM(params = params, state = state)

            is CancellationStatus.CancelConfirmation -> {
                when (val config = status.config) {
                    is CancelConfig.TalkOrCancel -> mapTalkOrCancelConfirmVM(config)
                    is CancelConfig.TalkToSupport -> mapTalkConfirmVM(config)
                    is CancelConfig.CancelOrder -> mapCancelConfirmVM(config)
                }
            }

            is CancellationStatus.RequestReceived -> mapRequestReceivedVM(status)
        }
    }

    /**
     * Gives the same localized label that toVM shows for an unspecified reason.
     */
    val otherReason: String
        get() = str(CancelOrderStrings.other)

    /**
     * This and the next two mappers differ only in labels and SupportChoice, and all leave
     * headerTitle at its null default.
     */
    private fun mapCancelConfirmVM(config: CancelConfig.CancelOrder): CancellationVM {
        return CancellationVM.ConfirmCancellationVM(
            primaryCTALabel = str(CancelOrderStrings.yesCancel),
            cancelButtonViewType = SupportChoice.CANCEL,
            contentTitle = config.title,
        )
    }

    private fun mapTalkConfirmVM(config: CancelConfig.TalkToSupport): CancellationVM {
        return CancellationVM.ConfirmCancellationVM(
            primaryCTALabel = str(CancelOrderStrings.talkToSupport),
            cancelButtonViewType = SupportChoice.TALK,
            contentTitle = config.title,
        )
    }

    /**
     * This is the only variant with two buttons: talk to support is primary and cancel is
     * secondary.
     */
    private fun mapTalkOrCancelConfirmVM(config: CancelConfig.TalkOrCancel): CancellationVM {
        return CancellationVM.ConfirmCancellationVM(
            primaryCTALabel = str(CancelOrderStrings.talkToSupport),
            secondaryCTALabel = str(CancelOrderStrings.cancelOrder),
            cancelButtonViewType = SupportChoice.TALK_OR_CANCEL,
            contentTitle = config.title,
        )
    }

    private fun mapRequestReceivedVM(requestReceived: CancellationStatus.RequestReceived): CancellationVM {
        return CancellationVM.RequestReceivedVM(
            primaryCTALabel = str(CancelOrderStrings.close),
            contentTitle = requestReceived.ackMessageTitle,
            contentSubtitle = requestReceived.ackMessageSubtitle,
        )
    }

    private fun mapReasonSelectionVM(params: CancelOrderParams, state: CancelOrderState): CancellationVM {
        // Shows the comment box only when the picked reason is the unspecified one. For reasons
        // [Reason, Unspecified], index 1 shows it, while index 0 or null hides it. The index is
        // expected to lie within cancelableReasons.
        val commentSectionVisible = state.selectedReasonIndex != null && state.cancelableReasons[state.selectedReasonIndex] is CancelReason.Unspecified
        // A label from params overrides the default proceed text. The button stays disabled until
        // some reason is selected.
        return CancellationVM.ReasonSelectionVM(
            headerTitle = str(CancelOrderStrings.selectCancellationReason),
            primaryCTALabel = params.cancelOrderBntLabel ?: str(CancelOrderStrings.proceed),
            message = params.cancelDetails.comment,
            reasons = state.cancelableReasons.map { it.toVM() },
            isCommentSectionVisible = commentSectionVisible,
            commentSectionHintText = str(CancelOrderStrings.hintText),
            isPrimaryCTAEnabled = state.selectedReasonIndex != null,
        )
    }

    /**
     * Real reasons go through the imported mapper, aliased as toReasonVM so it does not clash with
     * this extension. The unspecified reason gets the "other" label, with null and true as its
     * remaining arguments.
     */
    private fun CancelReason.toVM(): CancelableReasonVM {
        return when (this) {
            is CancelReason.Reason -> toReasonVM()
            is CancelReason.Unspecified -> CancelableReasonVM(str(CancelOrderStrings.other), null, true)
        }
    }
}
