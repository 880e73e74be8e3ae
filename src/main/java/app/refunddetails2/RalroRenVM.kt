/*
 * Holds the mapped order-details screen content. The refund card and contact section are nullable,
 * so consumers must handle their absence.
 */
package app.refunddetails2

import app.support.ui.ContactUsVM
import app.support.ui.RefundDetailsCardVM
import app.vm.FareDetailsVM
import app.vm.OrderSummaryVM
import app.vm.ShippingDetailsVM

data class RalroRenVM(
    val screenTitle: String,
    val orderSummeryVM: OrderSummaryVM,
    val refundDetailsCardVM: RefundDetailsCardVM?,
    val shippingDetailsVM: ShippingDetailsVM,
    val fareDetailsVM: FareDetailsVM,
    val contactUsVM: ContactUsVM?
)
