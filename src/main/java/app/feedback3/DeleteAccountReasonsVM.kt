/*
 * Holds fixed screen data for the delete-account reasons list, with one ReasonVM per reason
 * carrying its text, feedback flag and selection flag.
 */
package app.feedback3

import androidx.compose.runtime.Immutable

@Immutable
data class DeleteAccountReasonsVM(
    val title: String,
    val reasonTitleTxt: String,
    val reasons: List<ReasonVM>,
    val continueBtnTxt: String,
    val enableContinueBtn: Boolean,
    val typedFeedback: Boolean,
    val bottomSheetTitle: String,
    val feedBackLabel: String
) {

    @Immutable
    data class ReasonVM(
        val reasonId: Int,
        val reasonTxt: String,
        val showFeedback: Boolean,
        val isSelected: Boolean
    )
}
