/*
 * Keeps only the draft orders with UPCOMING status from the incoming orders, sends them to the
 * trips view model, then logs their CRNs to screen analytics.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.trips

import app.order5.DraftOrderDM
import app.order5.Order2 as Order
import app.order5.OrderStatus2 as OrderStatus

internal class DraftOrdersTrackingContinuation(
    private val interactor: TripsInteractor,
) : SuspendRequest<List<Order>> {
    override suspend fun await(items: List<Order>) {
        // Other order types and drafts in other statuses are dropped; an empty result still
        // reaches both calls.
        val unscheduledDrafts =
            items.filterIsInstance<DraftOrderDM>()
                .filter { it.orderStatus == OrderStatus.UPCOMING }
        interactor.tripsViewModel.updateDraftOrders(unscheduledDrafts)
        interactor.ordersScreenAnalytics.trackDraftOrders(
            draftOrderCrns = unscheduledDrafts.map { it.crnNumber },
        )
    }
}
