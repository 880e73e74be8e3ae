/*
 * Logs the active orders of the page given at construction to analytics; the coroutine scope
 * argument is not used.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.trips

import kotlinx.coroutines.CoroutineScope
import app.order5.OrderHistoryPage

internal class OrderHistoryLogContinuation(
    private val interactor: TripsInteractor,
    private val page: OrderHistoryPage,
) : SuspendRequest<CoroutineScope> {
    override suspend fun await(scope: CoroutineScope) {
        interactor.analytics.logActiveOrders(orderHistoryDM = page)
    }
}
