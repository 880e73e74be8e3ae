package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.OrderSummary
import xp0.PnmOrderDetailsAnalytics

internal fun callPartnerTrackCoroutine(
    analytics: PnmOrderDetailsAnalytics,
    summary: OrderSummary,
) {
    // Unlike logCallPartnerTap, this event carries the order CRN as well as the status.
    analytics.trackCallPartnerClicked(
        orderCrn = summary.orderCrn,
        orderStatus = summary.orderStatus.value,
    )
}
