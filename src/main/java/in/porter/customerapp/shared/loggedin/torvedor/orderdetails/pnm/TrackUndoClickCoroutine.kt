/*
 * Suspending callable that reports a yes-click on undo packing to the tracker, using the order
 * summary of the details given at construction.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.PnmOrderDetails
import app.orderdetail.analytics.PackagingOrderDetailAnalytics as Tracker

internal class TrackUndoClickCoroutine(
    private val tracker: Tracker,
    private val details: PnmOrderDetails
) {
    suspend operator fun invoke() {
        // The order's CRN goes in as orderId, and the status is sent as its value rather than the
        // status object.
        tracker.trackUndoPackingYesClicked(
            orderId = details.orderSummary.orderCrn,
            orderStatus = details.orderSummary.orderStatus.value
        )
    }
}
