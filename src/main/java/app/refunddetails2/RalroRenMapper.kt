/*
 * Builds the order-details screen's view model from the screen params and the current state's
 * order details. The fare, shipping and order-summary sections always come from their own getVM
 * extensions, using the same string provider. The refund card and the contact section are built
 * only when their source value is non-null; otherwise they stay null in the result.
 */
package app.refunddetails2

import app.courier.orderdetails.RalroRenParams
import app.courier.orderdetails.HelpStrings
import lanvitia.RalroRenState
import app.common.CommonStrings
import app.flow.StringAwareBase
import app.orders.vm.getFormattedAmount
import app.orders.vm.getVM
import app.support.ui.ContactUsVM
import app.support.ui.RefundDetailsCardVM

class RalroRenMapper : StringAwareBase<RalroRenParams, RalroRenState, RalroRenVM>() {

    override fun map(
        params: RalroRenParams,
        state: RalroRenState,
    ): RalroRenVM {
        val orderDetails = state.orderDetails

        return RalroRenVM(
            screenTitle = stringProvider.getString(CommonStrings.orderDetails),
            fareDetailsVM = orderDetails.fareDetails.getVM(stringProvider),
            shippingDetailsVM = orderDetails.shippingDetails.getVM(stringProvider),
            refundDetailsCardVM = orderDetails.refundDetails?.let {
                // The title inserts the refund's own title into a help string. The subtitle first
                // passes the raw amount value through getFormattedAmount and then inserts that
                // text.
                RefundDetailsCardVM(
                    title = stringProvider.getString(HelpStrings.refund, it.title),
                    subtitle = stringProvider.getString(
                        HelpStrings.refundAmount,
                        it.amount.value.getFormattedAmount()
                    ),
                    viewDetailsTxt = str(HelpStrings.viewDetails)
                )
            },
            orderSummeryVM = orderDetails.orderSummary.getVM(stringProvider),
            // Contact options are only offered when a chat support URL is available
            contactUsVM = params.chatSupportUrl?.let {
                // The URL itself is not passed in; it only decides whether this section exists.
                ContactUsVM(
                    title = str(HelpStrings.orderHelp),
                    contactUsLabel = str(HelpStrings.reportIssue),
                    contactUsSubtitle = str(HelpStrings.callSupportEmail)
                )
            }
        )

    }
}
