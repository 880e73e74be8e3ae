/*
 * Sealed set of view models the mapper emits, one per cancellation screen: confirmation, reason
 * selection and acknowledgement. Confirmation and acknowledgement default headerTitle to null.
 * Reason selection has no defaults, so callers must pass headerTitle explicitly even when it is
 * null.
 */
package app.cancellation

import app.vm.CancelableReasonVM

sealed class CancellationVM {
    data class ConfirmCancellationVM(
        val headerTitle: String? = null,
        val primaryCTALabel: String,
        val secondaryCTALabel: String? = null,
        val cancelButtonViewType: SupportChoice,
        val contentTitle: String
    ) : CancellationVM()

    data class ReasonSelectionVM(
        val headerTitle: String?,
        val primaryCTALabel: String,
        val message: String?,
        val reasons: List<CancelableReasonVM>,
        val isCommentSectionVisible: Boolean,
        val commentSectionHintText: String,
        val isPrimaryCTAEnabled: Boolean
    ) : CancellationVM()

    data class RequestReceivedVM(
        val headerTitle: String? = null,
        val primaryCTALabel: String,
        val contentTitle: String,
        val contentSubtitle: String
    ) : CancellationVM()
}
