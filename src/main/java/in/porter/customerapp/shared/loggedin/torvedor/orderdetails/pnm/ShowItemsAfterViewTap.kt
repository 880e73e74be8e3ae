/*
 * Handles a view-items tap by recording it with the order summary, then passing the current order
 * details to showSeltaTia.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

suspend fun PnmOrderDetailsInteractor.showItemsAfterViewTap(handler: PnmOrderDetailsInteractor.ViewItemsHandler) {
    // Stops before tracking or showing anything when currPnmStatus returns null.
    val orderDetails = this.currPnmStatus() ?: return
    trackViewItemsTap(orderDetails.pnmOrderDetails.orderSummary)
    showSeltaTia(orderDetails.pnmOrderDetails)
}
