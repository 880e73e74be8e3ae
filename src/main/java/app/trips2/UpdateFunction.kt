package app.trips2

import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.OrderHistoryAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.exceptions.NoOrderHistoryFound
import app.order5.OrderHistoryPage

/**
 * Maps a fetched [OrderHistoryAM] to a page: mode 0 appends the fetched orders to the last value,
 * any other mode replaces it.
 */
class UpdateFunction : (OrderHistoryAM) -> OrderHistoryPage {
    val repo: OrderHistoryRepoImpl
    val mode: Int
    constructor(repo: OrderHistoryRepoImpl, mode: Int) {
        this.repo = repo
        this.mode = mode
    }
    override fun invoke(orderHistory: OrderHistoryAM): OrderHistoryPage {
        // Only mode 0 merges. Every other mode falls through to a plain mapping of the fetched
        // page.
        when (mode) {
            0 -> {
                val r = repo.mapper.mapToDomain(orderHistory)
                // Appending needs an earlier page. Without one this throws NoOrderHistoryFound
                // instead of returning only the fetched orders.
                val lastValue = repo.lastValue ?: throw NoOrderHistoryFound
                // Fields other than the two lists, such as offset, come from the fetched page. For
                // example, 10 current orders plus 3 fetched gives 13.
                return r.copy(
                    currentOrders = lastValue.currentOrders + r.currentOrders,
                    pastOrders = lastValue.pastOrders + r.pastOrders
                )
            }
        }
        return repo.mapper.mapToDomain(orderHistory)
    }

}
