/*
 * Suspending callable that reports an undo-packing click to the tracker, using the order summary
 * of the details given at construction.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.PnmOrderDetails
import app.orderdetail.analytics.PackagingOrderDetailAnalytics as Tracker

internal class TrackUndoPackingCoroutine(
    private val tracker: Tracker,
    private val details: PnmOrderDetails
) {
    suspend operator fun invoke() {
        // Same arguments as the yes-click report: the CRN as orderId and the status's value as
        // orderStatus.
        tracker.trackUndoPackingClicked(
            orderId = details.orderSummary.orderCrn,
            orderStatus = details.orderSummary.orderStatus.value
        )
    }
}
