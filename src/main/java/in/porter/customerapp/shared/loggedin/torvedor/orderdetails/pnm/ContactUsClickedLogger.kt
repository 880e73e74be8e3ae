/*
 * Invoking an instance reports a contact-us click to the order analytics tracker, tagged with the
 * orderCrn of the summary given at construction.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

import app.orderdetail.analytics.OrderAnalyticsTracker as PnmOrderDetailsAnalytics
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.OrderSummary

internal class ContactUsClickedLogger(
    private val analytics: PnmOrderDetailsAnalytics,
    private val summary: OrderSummary
) {
    operator fun invoke() {
        analytics.logContactUsClicked(summary.orderCrn)
    }
}
