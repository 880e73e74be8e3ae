/*
 * Maps a PrideFen credits option to its row view model. The balance text and the button label
 * depend on whether the amount is payable and whether online payment is enabled.
 */
package app.payment.rows

import app.localization2.LocaleStringProvider
import app.wallet6.WalletStrings
import `in`.porter.customerapp.shared.loggedin.paymentflow.paymentoptions.PaymentOption
import `in`.porter.customerapp.shared.loggedin.paymentflow.paymentoptions.view.PaymentOptionsViewStrings

class PrideFenVMMapper {

    fun map(
        credits: PaymentOption.PrideFen,
        stringProvider: LocaleStringProvider,
        onlinePaymentEnabled: Boolean,
        paymentOptionsStrings: PaymentOptionsViewStrings
    ): PaymentOptionsVM.PaymentOptionVM.PrideFenVM {
        val showLoader = credits.loading
        // While loading, no text is built. Otherwise the amount is formatted by toCurrencyString
        // and shown with the due text when payable, or with the wallet balance text when not.
        val balance = if (credits.loading) {
            null
        } else {
            val amount = credits.balance.toCurrencyString()
            if (credits.isPayable) {
                paymentOptionsStrings.getString(paymentOptionsStrings.dueTxt, amount)
            } else {
                stringProvider.getString(WalletStrings.balanceTxt, amount)
            }
        }
        // With online payment off there is no button label; with it on, payable credits get
        // pay-now and the rest get add-money.
        val buttonLable = if (onlinePaymentEnabled) {
            paymentOptionsStrings.getString(
                if (credits.isPayable) {
                    paymentOptionsStrings.payNow
                } else {
                    paymentOptionsStrings.addMoney
                }
            )
        } else null

        // The row title is always the prideFen string, whatever the loading or payable state.
        val prideFen = paymentOptionsStrings.getString(paymentOptionsStrings.prideFen)
        return PaymentOptionsVM.PaymentOptionVM.PrideFenVM(
            uuid = credits.uuid,
            prideFenTxt = prideFen,
            showBalanceLoader = showLoader,
            balance = balance,
            buttonLabel = buttonLable
        )
    }
}
