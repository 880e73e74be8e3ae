/*
 * Finds a non-spot order by UUID in the current state, logs a parcel or PnM tap event with its
 * live flag, then opens its URI as a web view.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.trips

import order2.Order2 as NonSpotOrder

internal class NonSpotOrderContinuation(
    private val interactor: TripsInteractor,
) : SuspendRequest<String> {
    override suspend fun await(value: String) {
        // An unknown UUID returns here, so nothing is logged or opened.
        val order = interactor.currState.nonSpotOrders.firstOrNull { it.uuid == value } ?: return
        when (order) {
            is NonSpotOrder.ParcelOrder -> {
                interactor.ordersScreenAnalytics.trackParcelOrderTap(order.isLiveOrder)
            }
            is NonSpotOrder.PnMOrder -> {
                interactor.ordersScreenAnalytics.trackPnMOrderTap(order.isLiveOrder)
            }
        }
        interactor.bookingWorkflow.onWebViewRequest(order.uri)
    }
}
