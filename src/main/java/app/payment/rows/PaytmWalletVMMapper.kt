/*
 * Maps a Paytm wallet option to its row view model, deriving the loader flag, the new-account
 * text, the balance text and the button label from the option's loading and connected flags.
 */
package app.payment.rows

import app.localization2.LocaleStringProvider
import app.wallet6.WalletStrings
import `in`.porter.customerapp.shared.loggedin.paymentflow.paymentoptions.PaymentOption
import `in`.porter.customerapp.shared.loggedin.paymentflow.paymentoptions.view.PaymentOptionsViewStrings

class PaytmWalletVMMapper {

    fun map(
        paytmOption: PaymentOption.PaytmWallet,
        stringProvider: LocaleStringProvider,
        paymentOptionsStrings: PaymentOptionsViewStrings
    ): PaymentOptionsVM.PaymentOptionVM.PaytmWalletVM {

        val showLoader = paytmOption.loading
        // The new-account message appears only once loading has finished on an unconnected wallet;
        // for example, loading=false and isConnected=false gives the message, while either flag
        // set to true gives null.
        val newPaytmAccountTxt = if (paytmOption.loading || paytmOption.isConnected) {
            null
        } else {
            stringProvider.getString(WalletStrings.newPaytmAccountMsg)
        }

        // While loading, the balance text is withheld so only the loader shows; a missing balance
        // after loading also gives null.
        val balance = if (paytmOption.loading) {
            null
        } else {
            paytmOption.balance?.toCurrencyString()?.let {
                stringProvider.getString(WalletStrings.balanceTxt, it)
            }
        }

        // Connected wallets offer adding money and the rest offer linking; this label is chosen
        // even while loading.
        val buttonLabel = paymentOptionsStrings.getString(
            if (paytmOption.isConnected) {
                paymentOptionsStrings.addMoney
            } else {
                paymentOptionsStrings.linkWallet
            }
        )
        return PaymentOptionsVM.PaymentOptionVM.PaytmWalletVM(
            uuid = paytmOption.uuid,
            showBalanceLoader = showLoader,
            newPaytmAccountTxt = newPaytmAccountTxt,
            balance = balance,
            buttonLabel = buttonLabel
        )
    }
}
