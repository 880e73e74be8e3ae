/*
 * Builds the whole payment-options view model from the screen params and state. Each payment
 * option in state goes, in order, to the mapper for its kind, together with the inherited
 * stringProvider and the shared strings. The business row comes from a new BusinessAccountMapper
 * only when business details are present. The result bundles the title, the option rows and that
 * optional business row.
 */
package app.payment.rows

import app.flow.StringAwareBase
import app.payment2.PaymentOptionsParams
import `in`.porter.customerapp.shared.loggedin.paymentflow.paymentoptions.PaymentOption
import `in`.porter.customerapp.shared.loggedin.paymentflow.paymentoptions.view.PaymentOptionsViewStrings
import paymentoptions.PaymentOptionsState

class PaymentOptionsVMMapper(
    private val prideFenVMMapper: PrideFenVMMapper,
    private val paytmWalletVMMapper: PaytmWalletVMMapper,
    private val strings: PaymentOptionsViewStrings
) : StringAwareBase<PaymentOptionsParams, PaymentOptionsState, PaymentOptionsVM>() {
    override fun map(params: PaymentOptionsParams, state: PaymentOptionsState): PaymentOptionsVM {
        val title = strings.payment

        // The row list keeps the state's order and length, with one row per option, so an empty
        // option list gives an empty row list.
        val paymentOptions = state.paymentOptions.map {
            when (it) {
                is PaymentOption.PrideFen -> {
                    // Only PrideFen rows receive the online-payment flag, which decides whether
                    // they get a button label.
                    prideFenVMMapper.map(
                        credits = it,
                        stringProvider = stringProvider,
                        onlinePaymentEnabled = params.isOnlinePaymentEnabled,
                        paymentOptionsStrings = strings
                    )
                }
                is PaymentOption.PaytmWallet -> {
                    paytmWalletVMMapper.map(
                        paytmOption = it,
                        stringProvider = stringProvider,
                        paymentOptionsStrings = strings
                    )
                }
            }
        }

        // Missing details yield a null business row rather than a placeholder.
        val businessAccountVM = state.businessCustomerDetails?.let {
            return@let BusinessAccountMapper()
                .map(customerDetails = it, paymentOptionsStrings = strings)
        }
        return PaymentOptionsVM(
            paymentTxt = title,
            paymentOptions = paymentOptions,
            businessAccountVM = businessAccountVM
        )
    }
}
