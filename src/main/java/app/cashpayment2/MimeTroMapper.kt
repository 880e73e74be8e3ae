/*
 * Maps dialog state to the cash-payment dialog's labels, looking each one up in
 * PaymentDialogStrings through the inherited str.
 */
package app.cashpayment2

import app.cashpayment.PaymentDialogStrings
import app.cashpayment.MimeTroParams
import app.flow.StringAwareBase
import ui.cashpayment.MimeTroState

class MimeTroMapper : StringAwareBase<MimeTroParams, MimeTroState, MimeTroVM>() {
    override fun map(params: MimeTroParams, state: MimeTroState): MimeTroVM = PaymentDialogStrings.INSTANCE.run {
        // Any non-null paidInCash, true or false, enables confirm; null keeps it disabled.
        MimeTroVM(title = str(title),
                negativeOptionTxt = str(payOnlineMsg),
                positiveOptionTxt = str(paidInCashMsg),
                confirmCTALabel = str(confirm),
                enableConfirmCTA = state.paidInCash != null)
    }
}
