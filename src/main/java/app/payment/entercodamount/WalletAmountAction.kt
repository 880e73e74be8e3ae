/*
 * Builds a state reducer that stores the amount, hides any error and enables continuing only for a
 * non-null amount.
 */
package app.payment.entercodamount

import app.ui.res.Money

fun WalletAmountAction(amount: Money?): (EnterCodAmountState) -> EnterCodAmountState =
    {
        it.copy(
            amount = amount,
            showErrorMsg = false,
            enableContinueBtn = amount != null
        )
    }
