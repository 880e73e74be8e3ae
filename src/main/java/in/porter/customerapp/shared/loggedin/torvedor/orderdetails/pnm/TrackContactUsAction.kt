/*
 * Invoking an instance reports a contact-us event to the order analytics tracker with the
 * summary's orderCrn and the raw value of its order status.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

import app.orderdetail.analytics.OrderAnalyticsTracker as PnmOrderDetailsAnalytics
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.OrderSummary

internal class TrackContactUsAction(
    private val analytics: PnmOrderDetailsAnalytics,
    private val summary: OrderSummary
) {
    operator fun invoke() {
        analytics.trackContactUs(summary.orderCrn, summary.orderStatus.value)
    }
}
