/*
 * Builds a TorraNiaVM from the params and the current CancelTripState, resolving text through the
 * inherited str lookup and pairing it with fixed colors. The reasons come straight from params,
 * and submit is enabled only once the state holds a selected reason index.
 */
package app.velvelio

import app.cytefen.cancel.TorraNiaParams
import app.cytefen.cancel.TorraNiaStrings
import app.cancel2.CancelTripState
import app.flow.StringAwareBase
import app.ui.theme.AppColors

class TorraNiaMapper :
    StringAwareBase<TorraNiaParams, CancelTripState, TorraNiaVM>() {

    override fun map(params: TorraNiaParams, state: CancelTripState) = TorraNiaVM(
        title = str(TorraNiaStrings.selectCancellationReasonMsg),
        titleTxtColor = AppColors.black333333,

        reasons = params.info.reasons,
        reasonBtnColor = AppColors.blue2962ff,

        commentLabel = str(TorraNiaStrings.addCommentMsg),
        commentLabelColor = AppColors.gray828282,

        submitBtnLabel = str(TorraNiaStrings.submit),
        enableSubmitBtn = state.selectedReasonIndex != null,

        goBackBtnLabel = str(TorraNiaStrings.goBack),
    )

    /**
     * Resolved again on every read, not cached.
     */
    val selectReasonTxt: String get() = str(TorraNiaStrings.selectReason)
}
