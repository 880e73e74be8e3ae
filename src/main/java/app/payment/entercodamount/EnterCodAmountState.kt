/*
 * Holds the amount entry screen's money value, error flag and continue-button flag.
 */
package app.payment.entercodamount

import app.ui.res.Money

data class EnterCodAmountState(
    val amount: Money?,
    val showErrorMsg: Boolean,
    val enableContinueBtn: Boolean
)
