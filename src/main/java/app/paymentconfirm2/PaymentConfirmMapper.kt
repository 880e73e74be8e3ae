/*
 * Builds the payment confirmation view model. The title, subtitle and cash button use fixed
 * localized strings, while the paytm button text has the state's deficient amount inserted as a
 * currency string.
 */
package app.paymentconfirm2

import app.flow.StringAwareBase
import app.payment.confirm.PaymentConfirmState
import app.paymentconfirm.PaymentConfirmParams
import app.paymentconfirm.PaymentStrings
import app.ui.res.getMoney

class PaymentConfirmMapper : StringAwareBase<PaymentConfirmParams, PaymentConfirmState, PaymentConfirmVM>() {
    override fun map(params: PaymentConfirmParams, state: PaymentConfirmState): PaymentConfirmVM {
        return PaymentConfirmVM(
            title = str(PaymentStrings.title),
            subTitle = str(PaymentStrings.subTitle),
            paytmButtonText = stringProvider.getString(PaymentStrings.paytmButtonText, state.deficientAmount.getMoney().toCurrencyString()),
            cashButtonText = str(PaymentStrings.cashButtonText)

        )
    }
}
