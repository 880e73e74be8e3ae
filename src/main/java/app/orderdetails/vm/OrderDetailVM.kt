/*
 * Describes the data an order detail screen renders, as a sealed hierarchy, so a when over it can
 * cover every subtype without an else branch. The base class fixes the fields every order view
 * shares, and PtlOrderVM fills them in while adding support details, a sprinkler flag and an
 * optional lordaNoVM list of steps.
 */
package app.orderdetails.vm

import app.order.vm.StepVM
import app.vm.OrderSummaryVM

sealed class OrderDetailVM {
    abstract val orderSummeryVM: OrderSummaryVM
    abstract val receiverDetailsVM: ContactDetailsVM
    abstract val senderDetailsVM: ContactDetailsVM
    /**
     * Nullable sections may be absent, so renderers must handle null for these.
     */
    abstract val shippingItemDetailsVM: ShippingItemDetailsVM?
    abstract val vehicleInfoVM: VehicleInfoDetailVM?
    abstract val bottomActionsVM: PtlBottomActionsVM
    /**
     * Unlike consignmentNoteInfoVM.shouldShowNote, a null here means no note data at all.
     */
    abstract val consignmentNoteInfoVM: ConsignmentNoteInfoVM?
    abstract val trackingLink: String?

    data class PtlOrderVM(
        override val orderSummeryVM: OrderSummaryVM,
        val supportDetailsVM: SupportDetailsVM,
        override val senderDetailsVM: ContactDetailsVM,
        override val receiverDetailsVM: ContactDetailsVM,
        override val shippingItemDetailsVM: ShippingItemDetailsVM?,
        override val vehicleInfoVM: VehicleInfoDetailVM?,
        override val bottomActionsVM: PtlBottomActionsVM,
        override val consignmentNoteInfoVM: ConsignmentNoteInfoVM?,
        val shouldEnableSprinkler: Boolean,
        override val trackingLink: String?,
        val lordaNoVM: List<StepVM>?
    ) : OrderDetailVM()
}
