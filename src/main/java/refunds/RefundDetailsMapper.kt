package refunds

import app.flow.StringAwareBase
import app.orders.vm.FormattableStringMapper
import app.refund.RefundDetailsParams
import app.refund.RefundStrings
import app.torvoVan.Stability
import app.ui.res.Money

class RefundDetailsMapper : StringAwareBase<RefundDetailsParams, Stability, RefundDetailsVM>() {
    /**
     * Both amount fields format the amount with the same Money call, so amountRefundMessageSpan
     * matches the text inside amountRefundMessage exactly. The state argument is not read.
     */
    override fun map(params: RefundDetailsParams, state: Stability): RefundDetailsVM = RefundDetailsVM(
        title = str(RefundStrings.refundUpdates),
        amountRefundMessage = stringProvider.getString(
            key = RefundStrings.billAmountRefund,
            formatArgs = arrayOf(Money(params.refundDetails.amount.value).toCurrencyString())
        ),
        amountRefundMessageSpan = Money(params.refundDetails.amount.value).toCurrencyString(),
        status = FormattableStringMapper.getVM(params.refundDetails.status),
        message = params.refundDetails.message,
        description = params.refundDetails.description
    )
}
