/*
 * Builds a CancelTripVM from trip-cancellation parameters and the current selection state, taking
 * labels from CancelReasonStrings and fixed colors from AppColors.
 */
package app.canceltrip.ui

import app.cancelreason.CancelReasonStrings
import app.cancelreason.CancelTripParams
import app.cancel2.CancelTripState
import app.flow.StringAwareBase
import app.ui.res.toCurrencyString
import app.ui.theme.AppColors

class CancelTripVMMapper : StringAwareBase<CancelTripParams, CancelTripState, CancelTripVM>() {
    /**
     * Rebuilds the whole view model on each call. The charge message is formatted with the
     * currency amount only when params.info.chargeable is true. Submit is enabled once any reason
     * index is selected, including index 0.
     */
    override fun map(params: CancelTripParams, state: CancelTripState): CancelTripVM {
        val strings = CancelReasonStrings.INSTANCE
        val colors = AppColors
        return CancelTripVM(
            title = strings.selectCancellationReasonMsg.str(),
            titleTxtColor = colors.black333333,
            chargeableMsg = if (params.info.chargeable)
                stringProvider.getString(
                    strings.mayBeChargedForCancellationMsg,
                    params.info.chargeableAmount.toCurrencyString()
                )
            else
                null,
            chargeableTxtColor = colors.redEB5757,
            reasons = params.info.reasons,
            reasonBtnColor = colors.blue2962ff,
            commentLabel = strings.addCommentMsg.str(),
            commentLabelColor = colors.gray828282,
            submitBtnLabel = strings.submit.str(),
            enableSubmitBtn = state.selectedReasonIndex != null,
            goBackBtnLabel = strings.goBack.str(),
        )
    }

    /**
     * Reads the selectReason label from CancelReasonStrings on every access, independent of params
     * or state.
     */
    val selectReasonTxt: String get() = CancelReasonStrings.selectReason.str()
}
