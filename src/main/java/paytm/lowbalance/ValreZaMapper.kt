/*
 * Formats the recharge amount from the params as a currency string and fills it into the wallet
 * message from stringProvider. Returns the message and the formatted amount together as a
 * ValreZaVM.
 */
package paytm.lowbalance

import app.flow.StringAwareBase
import app.valreza.ValreZaParams
import app.valreza.WalletStrings
import app.compose.ComposeStabilityMarker as PaytmLowBalanceAlertState

class ValreZaMapper : StringAwareBase<ValreZaParams, PaytmLowBalanceAlertState, ValreZaVM>() {
    override fun map(
        params: ValreZaParams,
        state: PaytmLowBalanceAlertState
    ): ValreZaVM {
        val formattedAmount = params.paytmRechargeAmount.toCurrencyString()

        val message = stringProvider.getString(
            WalletStrings.addMoreToPaytmMsg,
            formattedAmount
        )

        // Both fields use the same formatted string, so the amount inside title matches
        // deficitAmountBoldSpan exactly.
        return ValreZaVM(
            title = message,
            deficitAmountBoldSpan = formattedAmount,
        )
    }
}
