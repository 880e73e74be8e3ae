/*
 * Invoking an instance reports a contact-us bottom sheet tap to the order analytics tracker,
 * passing no order data.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

import app.orderdetail.analytics.OrderAnalyticsTracker as PnmOrderDetailsAnalytics

internal class ContactUsBottomSheetTapLogger(
    private val analytics: PnmOrderDetailsAnalytics
) {
    operator fun invoke() {
        analytics.logContactUsBottomSheetTap()
    }
}
