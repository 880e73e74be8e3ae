package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

import analytics.PnmOrderDetailsAnalytics

/**
 * Takes no order data, so the event carries no order identifier.
 */
fun PnmOrderDetailsAnalytics.logViewItemTapEvent() = logViewItemTap()
