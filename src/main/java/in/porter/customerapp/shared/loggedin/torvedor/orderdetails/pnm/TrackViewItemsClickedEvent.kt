/*
 * Sends the view-items-clicked analytics event, taking the order CRN and the raw status value from
 * an order summary.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

import app.orderdetail.analytics.OrderAnalyticsTracker as PnmOrderDetailsAnalytics
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.OrderSummary

fun PnmOrderDetailsAnalytics.trackViewItemsClickedEvent(summary: OrderSummary) =
    trackViewItemsClicked(summary.orderCrn, summary.orderStatus.value)
