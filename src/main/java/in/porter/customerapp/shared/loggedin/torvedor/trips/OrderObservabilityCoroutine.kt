/*
 * A suspend function object taking a CoroutineScope that, when invoked, hands the order history's
 * current orders to the interactor's live-order status checker.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.trips

import kotlinx.coroutines.CoroutineScope
import app.order5.OrderHistoryPage as OrderHistory

class OrderObservabilityCoroutine(private val interactor: TripsInteractor, private val orderHistory: OrderHistory) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        interactor.liveOrdersStatusChecker.checkLiveOrdersStatus(orderHistory.currentOrders)
    }
}
