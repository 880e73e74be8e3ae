/*
 * Exposes the tracker's view-item tap logging as an extension function.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

import app.orderdetail.analytics.OrderAnalyticsTracker as PnmOrderDetailsAnalytics

fun PnmOrderDetailsAnalytics.logViewItemTapEvent() = logViewItemTap()
