/*
 * Handles a fetched order-history page: it starts logging in its own coroutine, then updates the
 * view model and handles observability in order.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.trips

import kotlinx.coroutines.launch
import app.order5.OrderHistoryPage

internal class OrderHistoryRepoContinuation(
    private val interactor: TripsInteractor,
    private val handler: TripsInteractor.OrderHistoryRepoHandler,
) : SuspendRequest<OrderHistoryPage> {
    override suspend fun await(ordersPage: OrderHistoryPage) {
        // launch does not wait, so logging may finish after the lines below run.
        interactor.launch { OrderHistoryLogContinuation(interactor, ordersPage).await(this) }
        interactor.tripsViewModel.updateOrdersHistory(ordersPage, ordersPage.hasMore)
        handler.handleOrderObservability(ordersPage)
    }
}
