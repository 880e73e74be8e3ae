/*
 * Builds the checkout payment display model. Each label comes from CheckoutPaymentStrings, and the
 * params amount is formatted as a currency string.
 */
package checkout2

import app.flow.StringAwareBase
import app.ui.res.Money
import checkout.CheckoutPaymentParams
import checkoutstate.CheckoutPaymentState

class CheckoutPaymentMapper : StringAwareBase<CheckoutPaymentParams, CheckoutPaymentState, CheckoutPaymentVM>() {
    private val texts = CheckoutPaymentStrings

    override fun map(params: CheckoutPaymentParams, state: CheckoutPaymentState): CheckoutPaymentVM = with(texts) {
        // The merchant text has its literal "#brand" token replaced by params.brandName, so that
        // string must contain exactly this token for the brand to appear.
        CheckoutPaymentVM(
            header = header.str(),
            amount = Money(params.amount).toCurrencyString(),
            amountInfo = amountInfo.str(),
            merchant = merchant.str().replace("#brand", params.brandName),
            merchantHeader = merchantHeader.str()
        )
    }
}
