package app.refunddetails2

import app.courier.orderdetails.RalroRenParams
import app.courier.orderdetails.HelpStrings
import lanvitia.RalroRenState
import app.common.CommonStrings
import app.flow.StringAwareBase
import app.orders.vm.FareDetailsMapper
import app.orders.vm.OrderSummaryMapper
import app.orders.vm.ShippingDetailsMapper
import app.support.ui.ContactUsVM
import app.support.ui.RefundDetailsCardVM

class RalroRenMapper : StringAwareBase<RalroRenParams, RalroRenState, RalroRenVM>() {

    /**
     * Builds the screen from the state's order details; params only decide whether the contact
     * card appears.
     */
    override fun map(
        params: RalroRenParams,
        state: RalroRenState,
    ): RalroRenVM {
        val orderDetails = state.orderDetails

        return RalroRenVM(
            screenTitle = stringProvider.getString(CommonStrings.orderDetails),
            fareDetailsVM = FareDetailsMapper.getVM(orderDetails.fareDetails, stringProvider),
            shippingDetailsVM = ShippingDetailsMapper.getVM(
                orderDetails.shippingDetails,
                stringProvider
            ),
            refundDetailsCardVM = orderDetails.refundDetails?.let {
                // Only built when the order carries refund details; the amount is formatted by
                // FareDetailsMapper before it goes into the refund amount string.
                RefundDetailsCardVM(
                    refundTitle = stringProvider.getString(HelpStrings.refund, it.title),
                    refundAmount = stringProvider.getString(
                        HelpStrings.refundAmount,
                        FareDetailsMapper.getFormattedAmount(it.amount.value)
                    ),
                    viewDetailsText = str(HelpStrings.viewDetails)
                )
            },
            orderSummeryVM = OrderSummaryMapper.getVM(orderDetails.orderSummary, stringProvider),
            // Contact options are only offered when a chat support URL is available
            contactUsVM = params.chatSupportUrl?.let {
                // The URL itself is not passed on; it only decides whether this card exists.
                ContactUsVM(
                    title = str(HelpStrings.orderHelp),
                    description = str(HelpStrings.reportIssue),
                    callSupportText = str(HelpStrings.callSupportEmail)
                )
            }
        )

    }
}
