/*
 * Reports a pay-online click to the packaging order-detail analytics, tagged with the order's CRN
 * and the raw value of its status.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.PnmOrderDetails
import app.orderdetail.analytics.PackagingOrderDetailAnalytics as PaymentAnalytics

class MayCollectPaymentTracker(
    private val tracker: PaymentAnalytics,
    private val details: PnmOrderDetails
) {
    /**
     * Every call reports the same order, fixed at construction.
     */
    suspend fun invoke() = tracker.trackPayOnlineClicked(
        orderId = details.orderSummary.orderCrn,
        orderStatus = details.orderSummary.orderStatus.value
    )
}
