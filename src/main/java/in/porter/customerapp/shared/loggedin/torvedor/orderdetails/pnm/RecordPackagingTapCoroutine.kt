/*
 * Passes the given tap name unchanged to the packaging analytics as an add-packaging-service tap
 * event.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

import app.orderdetail.analytics.PackagingOrderDetailAnalytics as AddPackingServiceAnalytics

internal fun recordPackagingTapCoroutine(
    analytics: AddPackingServiceAnalytics,
    tapName: String,
) {
    analytics.logAddPackagingServiceTap(tapName)
}
