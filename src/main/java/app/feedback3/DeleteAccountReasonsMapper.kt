/*
 * Builds the delete-account reasons screen model from the listed reasons and the current
 * selection, fetching all screen text through str. Each reason is marked selected when its
 * reasonId matches the selected reason, and the continue and typed-feedback flags come from that
 * same selection.
 */
package app.feedback3

import app.deleteaccount.ui.DeleteAccountReasonsParams
import app.deleteaccount.ui.PorterComponents
import app.deleteaccount5.DeleteAccountReasonsState
import app.flow.StringAwareBase

class DeleteAccountReasonsMapper : StringAwareBase<DeleteAccountReasonsParams, DeleteAccountReasonsState, DeleteAccountReasonsVM>() {

    override fun map(params: DeleteAccountReasonsParams, state: DeleteAccountReasonsState): DeleteAccountReasonsVM {
        // Keeps the order of params.reasons; with no selection every isSelected is false.
        val reasons = params.reasons.map {
            DeleteAccountReasonsVM.ReasonVM(
                reasonId = it.reasonId,
                reasonTxt = it.reason,
                showFeedback = it.canHaveFeedback,
                isSelected = state.selectedReason?.reasonId == it.reasonId
            )
        }

        // Continue needs a selected reason; a reason that takes feedback also needs typed feedback
        val enableContinue = state.selectedReason?.let { reason ->
            val showFeedback = reasons.find { it.reasonId == reason.reasonId }?.showFeedback ?: false
            // A selected reason with showFeedback true and feedback "" gives false, and with "too
            // slow" gives true; an id matching no listed reason falls back to false, so continue
            // is enabled.
            if (showFeedback) !reason.feedback.isNullOrEmpty() else true
        } ?: false

        // True only for a non-null, non-empty feedback, whether or not the selected reason takes
        // feedback.
        val getTypedFeedback = state.selectedReason?.feedback?.isNotEmpty() == true

        return DeleteAccountReasonsVM(
            title = str(PorterComponents.deleteAccount),
            reasonTitleTxt = str(PorterComponents.reasonTitle),
            reasons = reasons,
            continueBtnTxt = str(PorterComponents.continueTxt),
            enableContinueBtn = enableContinue,
            typedFeedback = getTypedFeedback,
            bottomSheetTitle = str(PorterComponents.bottomSheetTitle),
            feedBackLabel = str(PorterComponents.feedBackLabel)
        )
    }
}
