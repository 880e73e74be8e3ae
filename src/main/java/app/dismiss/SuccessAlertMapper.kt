package app.dismiss

import app.flow.StringAwareBase
import successalert.SuccessAlertParams
import successalert.SuccessAlertSource
import successalert.SuccessAlertStrings
import successstate.SuccessAlertState

/**
 * Turns an alert source into title, subtitle and button text resolved through str().
 */
class SuccessAlertMapper : StringAwareBase<SuccessAlertParams, SuccessAlertState, SuccessAlertVM>() {

    /**
     * The when has no else, so a new SuccessAlertSource value fails to compile until mapped here.
     */
    override fun map(params: SuccessAlertParams, state: SuccessAlertState): SuccessAlertVM = when (params.source) {
        SuccessAlertSource.RECEIVING_COPY_SUBMITTED -> SuccessAlertVM(
            title = SuccessAlertStrings.receivingCopyTitle.str(),
            subTitle = SuccessAlertStrings.receivingCopySubtitle.str(),
            buttonText = SuccessAlertStrings.receivingCopyBtnText.str()
        )
    }
}
