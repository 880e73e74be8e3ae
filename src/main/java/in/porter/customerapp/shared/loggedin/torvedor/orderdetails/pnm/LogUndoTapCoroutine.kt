/*
 * Suspending callable that logs an undo packaging-service tap through the tracker, passing the
 * event name fixed at construction.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

import app.orderdetail.analytics.PackagingOrderDetailAnalytics as Tracker

internal class LogUndoTapCoroutine(
    private val tracker: Tracker,
    private val eventName: String
) {
    suspend operator fun invoke() {
        tracker.logUndoPackagingServiceTap(eventName)
    }
}
