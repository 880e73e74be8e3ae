/*
 * Wraps the analytics tracker's order card tap log call as an extension.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

import app.orderdetail.analytics.OrderAnalyticsTracker as PnmOrderDetailsAnalytics

fun PnmOrderDetailsAnalytics.logOrderCardTapEvent() = logOrderCardTap()
