/*
 * Refreshes order data and publishes a connection status while the refresh runs. invoke sets
 * LOADING, lets refreshSpotOrders choose which repositories to refresh, then sets LIVE. On any
 * Exception it sets ERROR and rethrows. The status is held in one MutableStateFlow and exposed
 * read-only as statusStream, so collectors always see the latest state.
 */
package app.orderhistory

import app.trips2.TripsRepository as OrderHistoryRepository
import app.status.ConnectionState
import app.dispatch9.AssistItemListRefresher
import app.dispatch9.TripsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class RefreshOrdersHistory(
    private val canUseOrderHistory: OrderHistoryApiCheck,
    private val tripsRepo: TripsRepository,
    private val nonSpotOrdersRepo: AssistItemListRefresher,
    private val orderHistoryRepo: OrderHistoryRepository,
    private val canShowNIOrders: ShowNiOrdersCheck,
) {
    private val statusFlow: MutableStateFlow<ConnectionState> = MutableStateFlow(ConnectionState.LOADING)
    val statusStream: Flow<ConnectionState>
        get() = statusFlow

    // Evaluated once, on the first refresh that goes through the order history repo
    private val canRefreshSpotOrders: Boolean by lazy { canShowNIOrders.invoke() }

    private suspend fun refreshSpotOrders() {
        // When the order history check returns false, the trips repo and then the assist item list
        // are refreshed instead, and the order history repo is not touched.
        if (!canUseOrderHistory.invoke()) {
            tripsRepo.refresh()
            nonSpotOrdersRepo.refresh()
            return
        }

        orderHistoryRepo.refresh()
        // If the flag is false, only the order history repo is refreshed on this path.
        if (!canRefreshSpotOrders) return

        nonSpotOrdersRepo.refresh()
    }

    suspend operator fun invoke() {
        try {
            statusFlow.tryEmit(ConnectionState.LOADING)

            refreshSpotOrders()

            statusFlow.tryEmit(ConnectionState.LIVE)
        } catch (e: Exception) {
            statusFlow.tryEmit(ConnectionState.ERROR)
            // Rethrowing lets the caller see the failure after ERROR has been published.
            throw e
        }
    }
}
