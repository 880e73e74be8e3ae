/*
 * Holds the text and flags that the payment-method screen shows, with one nested model per payment
 * section. PaymentMethodMapper leaves a section null when params disable that payment option.
 */
package app.payment6

data class PaymentMethodVM(
    val screenTitle: String,
    val paytmVM: PaytmVM?,
    val otherPaymentModesVM: OtherPaymentModesVM?,
    val payBtnLabel: String
) {

    data class PaytmVM(
        val paytmBalance: String?,
        val paytmNewAccountMsg: String?,
        val showPaytmBalanceLoader: Boolean,
        val linkWalletBtnLabel: String,
        val showLinkWalletBtn: Boolean,
        val paytmSelected: Boolean,
        val selectPaytmBtnEnabled: Boolean
    )

    data class OtherPaymentModesVM(
        val paymentModeOthersTxt: String,
        val otherPaymentModeSelected: Boolean
    )

}
