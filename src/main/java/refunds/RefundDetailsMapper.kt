/*
 * Builds the refund details view model from refund parameters, resolving texts through the string
 * provider and formatting the refund amount as a currency string.
 */
package refunds

import app.flow.StringAwareBase
import app.orders.vm.getVM
import app.refund.RefundDetailsParams
import app.refund.RefundStrings
import app.torvoVan.Stability
import app.ui.res.Money

class RefundDetailsMapper : StringAwareBase<RefundDetailsParams, Stability, RefundDetailsVm>() {
    override fun map(params: RefundDetailsParams, state: Stability): RefundDetailsVm = RefundDetailsVm(
        title = str(RefundStrings.refundUpdates),
        amountRefundMessage = stringProvider.getString(
            stringRes = RefundStrings.billAmountRefund,
            formatArgs = *arrayOf(Money(params.refundDetails.amount.value).toCurrencyString())
        ),
        amountRefundMessageSpan = Money(params.refundDetails.amount.value).toCurrencyString(),
        status = params.refundDetails.status.getVM(),
        message = params.refundDetails.message,
        description = params.refundDetails.description
    )
}
