/*
 * Closes the cancel-order sheet: it records the close, detaches the sheet, then lets the listener
 * decide whether to attach order details.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow

internal suspend fun onDismissOrCollapseCoroutine(
    interactor: RalroRenFlowInteractor,
    listener: RalroRenFlowInteractor.CancelOrderListenerImpl
) {
    interactor.analytics.recordCancelOrderBottomSheetClose()
    interactor.router.detachCancelOrder()
    // This step runs after the detach, so any order details the listener attaches come after the
    // cancel sheet is gone.
    interactor.uiUtility.withLoader {
        listener.mayAttachOrderDetails()
    }
}
