/*
 * Models the order details screen as one of three variants that share summary, tracking, shipping,
 * fare, help and edit-button fields; only PnmVM adds verification, online payment, packaging
 * service and carton toggle fields. Because the class is sealed, a when over it can cover all
 * three cases without an else branch.
 */
package app.orderstate

import app.help.HelpDetailsVM
import app.help.PackagingService
import app.help.RetainCartonsToggle
import app.help.TrackingVM
import app.help.VerificationState
import app.vm.FareDetailsVM
import app.vm.OrderSummaryVM
import app.vm.ShippingDetailsVM

sealed class OrderDetailsVM {
    abstract val orderSummeryVM: OrderSummaryVM
    /**
     * Nullable, so whatever renders this must handle a missing tracking section.
     */
    abstract val trackingVM: TrackingVM?
    abstract val shippingDetailsVM: ShippingDetailsVM
    abstract val fareDetailsVM: FareDetailsVM
    abstract val helpDetailsVM: HelpDetailsVM
    /**
     * Nullable in every variant, so the button label may be absent.
     */
    abstract val editOrderBtnLabel: String?

    data class PnmVM(
        override val orderSummeryVM: OrderSummaryVM,
        override val trackingVM: TrackingVM?,
        override val shippingDetailsVM: ShippingDetailsVM,
        override val fareDetailsVM: FareDetailsVM,
        override val helpDetailsVM: HelpDetailsVM,
        override val editOrderBtnLabel: String?,
        val olcVerificationDetailsVM: VerificationState,
        val payOnlineBtnLabel: String?,
        val isPayOnlineBtnEnabled: Boolean,
        val packagingServiceVM: PackagingService.PackagingServiceVM?,
        val pribeFenUpsellVM: RetainCartonsToggle?,
    ) : OrderDetailsVM()

    /**
     * Carries only the shared fields, with none of the PnmVM extras.
     */
    data class RalvaTixVM(
        override val orderSummeryVM: OrderSummaryVM,
        override val trackingVM: TrackingVM?,
        override val shippingDetailsVM: ShippingDetailsVM,
        override val fareDetailsVM: FareDetailsVM,
        override val helpDetailsVM: HelpDetailsVM,
        override val editOrderBtnLabel: String?,
    ) : OrderDetailsVM()

    /**
     * Has the same fields as RalvaTixVM; only the type tells the two apart.
     */
    data class VehicleLabourVM(
        override val orderSummeryVM: OrderSummaryVM,
        override val trackingVM: TrackingVM?,
        override val shippingDetailsVM: ShippingDetailsVM,
        override val fareDetailsVM: FareDetailsVM,
        override val helpDetailsVM: HelpDetailsVM,
        override val editOrderBtnLabel: String?,
    ) : OrderDetailsVM()
}
