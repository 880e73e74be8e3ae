/*
 * Builds the payment-method screen's view model from params and state, resolving text through the
 * string helpers of its base class. The Paytm section and the other-modes section are built only
 * when params enable them, and are otherwise left null. The Paytm section's flags follow the
 * connection state. The remaining methods return fixed failure, duplicate, cancellation,
 * generic-error and success messages.
 */
package app.payment6

import app.errors2.ErrorStrings
import app.flow.StringAwareBase
import app.payment4.PaymentMethodParams
import app.payment4.PaymentStrings
import app.payment5.PaymentMethodState
import app.wallet6.WalletStrings

class PaymentMethodMapper : StringAwareBase<PaymentMethodParams, PaymentMethodState, PaymentMethodVM>() {

    override fun map(params: PaymentMethodParams, state: PaymentMethodState): PaymentMethodVM {
        val screenTitle = str(PaymentStrings.paymentModeTitle)

        // Each Paytm state sets different fields: Connected shows the balance and enables
        // selection, Disconnected shows the balance loader, and Failed shows the new-account
        // message and the link button.
        val paytmVM = if (params.isPaytmWalletEnabled) {
            val paytmBalance = with(state.paytmState) {
                when (this) {
                    is PaymentMethodState.PaytmState.Connected -> stringProvider.getString(WalletStrings.balanceTxt, balance.toCurrencyString())
                    PaymentMethodState.PaytmState.Disconnected, PaymentMethodState.PaytmState.Failed -> null
                }
            }
            val paytmNewAccountMsg = with(state.paytmState) {
                when (this) {
                    is PaymentMethodState.PaytmState.Connected -> null
                    PaymentMethodState.PaytmState.Disconnected -> null
                    PaymentMethodState.PaytmState.Failed -> str(WalletStrings.newPaytmAccountMsg)
                }
            }
            val showPaytmBalanceLoader = state.paytmState is PaymentMethodState.PaytmState.Disconnected
            val showLinkWalletBtn = state.paytmState is PaymentMethodState.PaytmState.Failed
            val linkWalletBtnLabel = str(PaymentStrings.linkWallet)
            val paytmSelected = state.selectedPaymentMethod == PaymentMethodState.PaymentMethod.Paytm
            // paytmSelected comes only from the selected method, so Paytm can read as selected
            // while this flag keeps its button disabled in a non-Connected state.
            val selectedPaytmBtnEnabled = state.paytmState is PaymentMethodState.PaytmState.Connected
            PaymentMethodVM.PaytmVM(
                paytmBalance, paytmNewAccountMsg, showPaytmBalanceLoader,
                linkWalletBtnLabel, showLinkWalletBtn, paytmSelected, selectedPaytmBtnEnabled
            )
        } else {
            null
        }

        val otherPaymentModesVM = if (params.isOnlinePaymentEnabled) {
            // This section counts as selected only when the chosen method is Card.
            PaymentMethodVM.OtherPaymentModesVM(
                paymentModeOthersTxt = str(PaymentStrings.paymentModeOthers),
                otherPaymentModeSelected = state.selectedPaymentMethod == PaymentMethodState.PaymentMethod.Card
            )
        } else {
            null
        }

        // The label formats the amount from params, not from state, into the payLabel template.
        val payBtnLabel = stringProvider.getString(PaymentStrings.payLabel, params.amount.toCurrencyString())

        return PaymentMethodVM(screenTitle, paytmVM, otherPaymentModesVM, payBtnLabel)
    }

    fun getRazorpayPaymentFailedMsg(): String {
        return str(ErrorStrings.paymentFailed)
    }

    fun getRazorpaySimilarPaymentDoneMsg(): String {
        return str(ErrorStrings.similarPaymentDone)
    }

    fun getRazorpayPaymentCancelledMsg(): String {
        return str(ErrorStrings.paymentCancelled)
    }

    fun getRazorpayGenericErrorMsg(): String {
        return str(ErrorStrings.randomError)
    }

    fun getPaymentSuccessfulMsg(): String {
        return str(PaymentStrings.paymentSuccessful)
    }

}
