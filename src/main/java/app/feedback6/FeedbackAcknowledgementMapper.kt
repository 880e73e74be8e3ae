/*
 * Maps the acknowledgement screen's state to a MelroLixVM with localized title, two fixed feedback
 * options and a submit button. selectedOptionId drives both which option is highlighted and
 * whether the button is enabled.
 */
package app.feedback6

import app.feedback5.FeedbackStrings
import app.feedback5.MelroLixParams
import app.flow.StringAwareBase
import pod.acknowledgement.MelroLixState

class FeedbackAcknowledgementMapper :
    StringAwareBase<MelroLixParams, MelroLixState, MelroLixVM>() {
    override fun map(
        params: MelroLixParams,
        state: MelroLixState,
    ): MelroLixVM {
        val strings = FeedbackStrings.instance
        val titleTxt = str(strings.feedbackTitleTxt)
        val selectedOptionId = state.selectedOptionId
        // Ids are fixed, 1 for yes and 0 for no, so selectedOptionId 1 highlights only the first,
        // and any other value highlights neither.
        val feedbackOptions = listOf(
            MelroLixVM.FeedbackOption(
                id = 1,
                text = str(strings.yesFeedbackOptionReceived),
                icon = MelroLixVM.FeedbackIcon.THUMBS_UP,
                isSelected = selectedOptionId == 1,
            ),
            MelroLixVM.FeedbackOption(
                id = 0,
                text = str(strings.noFeedbackOptionNotReceived),
                icon = MelroLixVM.FeedbackIcon.THUMBS_DOWN,
                isSelected = selectedOptionId == 0,
            ),
        )
        val bottomCtaTxt = str(strings.submitBtnLabel)
        // Submit stays disabled until some option id is set, even an unknown one.
        val bottomCtaEnabled = state.selectedOptionId != null
        return MelroLixVM(
            titleTxt = titleTxt,
            feedbackOptions = feedbackOptions,
            bottomCtaTxt = bottomCtaTxt,
            bottomCtaEnabled = bottomCtaEnabled,
        )
    }
}
