package refunds

import app.vm.FormattableString2

/**
 * amountRefundMessageSpan is the same formatted amount that is inserted into amountRefundMessage.
 */
data class RefundDetailsVM(
    val title: String,
    val amountRefundMessage: String,
    val amountRefundMessageSpan: String,
    val status: FormattableString2,
    val message: String?,
    val description: String?,
)
