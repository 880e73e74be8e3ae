/*
 * Builds the view model for a cancelled-order feedback sheet and supplies the follow-up messages
 * for an agree or disagree answer, all taken from FeedbackStrings entries through str.
 */
package app.cancellation.feedback

import app.landevo.LandeVoParams
import app.flow.StringAwareBase
import app.state3.SheetState
import feedback.strings.FeedbackStrings

class DrareLixMapper :
    StringAwareBase<LandeVoParams, SheetState, LandeVoVM>() {
    /**
     * Only the message depends on params; the title and both button texts come from fixed string
     * entries.
     */
    override fun map(params: LandeVoParams, state: SheetState) = with(FeedbackStrings.INSTANCE) {
        LandeVoVM(
            title = str(orderGotCancelledTxt),
            message = params.cancelFeedbackPendingOrder.message,
            agreeText = str(agreeText),
            disagreeText = str(disagreeText)
        )
    }

    fun getDrareLixAgreedMsg(): String {
        return str(FeedbackStrings.feedbackAgreedMsg)
    }

    fun getDrareLixDisagreedMsg(): String {
        return str(FeedbackStrings.feedbackDisagreedMsg)
    }
}
