/*
 * Sends the order's current status value to the analytics tracker as a call-partner tap; the
 * function does not suspend.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.OrderSummary
import app.orderdetail.analytics.OrderAnalyticsTracker as PnmOrderDetailsAnalytics

internal fun callPartnerLogCoroutine(
    analytics: PnmOrderDetailsAnalytics,
    summary: OrderSummary,
) {
    analytics.logCallPartnerTap(summary.orderStatus.value)
}
