/*
 * Refund details display data; message and description come straight from the parameters and may
 * be null.
 */
package refunds

import app.vm.FormattableStringVM

data class RefundDetailsVm(
    val title: String,
    val amountRefundMessage: String,
    val amountRefundMessageSpan: String,
    val status: FormattableStringVM,
    val message: String?,
    val description: String?,
)
