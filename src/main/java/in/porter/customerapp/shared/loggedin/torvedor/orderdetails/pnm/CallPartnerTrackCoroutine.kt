/*
 * Sends a call-partner click event to the analytics tracker, carrying both the order CRN and the
 * order's status value.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.OrderSummary
import app.orderdetail.analytics.OrderAnalyticsTracker as PnmOrderDetailsAnalytics

internal fun callPartnerTrackCoroutine(
    analytics: PnmOrderDetailsAnalytics,
    summary: OrderSummary,
) {
    // Unlike the log variant, which passes only the status, this event also passes the CRN.
    analytics.trackCallPartnerClicked(
        summary.orderCrn,
        summary.orderStatus.value,
    )
}
