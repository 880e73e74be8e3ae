/*
 * Handles an edit-order tap by logging two analytics events and passing the current order's
 * edit-order deeplink to the interactor.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

import kotlinx.coroutines.launch

internal class EditOrderAction(
    private val interactor: PnmOrderDetailsInteractor
) {
    suspend operator fun invoke() {
        // With no current status nothing runs, neither analytics nor the edit.
        interactor.currPnmStatus()?.let {
            // Both events are launched on the interactor's scope and not awaited, so
            // handleEditOrder runs without waiting; a null analytics skips logging.
            interactor.launch {
                interactor.analytics?.logEditOrderTap()
            }
            interactor.launch {
                interactor.analytics?.trackEditOrderClicked(
                    it.pnmOrderDetails.orderSummary.orderCrn,
                    it.pnmOrderDetails.orderSummary.orderStatus.value
                )
            }
            interactor.handleEditOrder(it.pnmOrderDetails.editOrderDeeplink)
        }
    }
}
