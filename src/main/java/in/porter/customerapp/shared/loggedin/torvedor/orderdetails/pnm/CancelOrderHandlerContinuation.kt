/*
 * Cancel-order tap: logs tap and visit in launched coroutines without waiting for them, then opens
 * cancel order.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

import kotlinx.coroutines.launch

internal suspend fun PnmOrderDetailsInteractor.CancelOrderHandler() {
    // With no current status, nothing is tracked or shown.
    val pnmStatus = currentPnmStatus() ?: return
    launch {
        cancelOrderAnalytics.trackTap()
    }
    launch {
        cancelOrderAnalytics.trackVisited(pnmStatus.pnmOrderDetails.orderSummary)
    }
    showCancelOrder(pnmStatus.pnmOrderDetails)
}
