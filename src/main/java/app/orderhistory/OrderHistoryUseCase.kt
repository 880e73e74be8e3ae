/*
 * Sends order-history operations to one of two repositories, chosen once from a config flag, and
 * reports pagination progress as connection states. Deleting, updating and paginating all go to
 * the same chosen repository. Refresh is handed to RefreshOrdersHistory, and its own status stream
 * is merged with the pagination states for collectors.
 */
package app.orderhistory

import app.dispatch9.TripsRepository
import app.logger2.logger
import app.status.ConnectionState
import app.trips2.TripsRepository as OrderHistoryRepository
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripDetailResponse
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.merge

class OrderHistoryUseCase(
    canUseOrderHistory: OrderHistoryApiCheck,
    private val tripsRepo: TripsRepository,
    private val orderHistoryRepo: OrderHistoryRepository,
    private val refreshOrdersHistory: RefreshOrdersHistory
) {

    // this lazy check should give consistent result
    private val useOrderHistoryApi: Boolean by lazy(canUseOrderHistory::invoke)

    /**
     * replay = 1 gives late collectors the latest state. With only that slot, a lagging collector
     * may skip an older state but always receives the newest one.
     */
    private val statusFlow = MutableSharedFlow<ConnectionState>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    fun deleteOrder(crn: String) {
        if (useOrderHistoryApi) orderHistoryRepo.deleteByCrn(crn) else tripsRepo.deleteOrderById(crn)
    }

    /**
     * The two sources interleave as they emit, and nothing orders a refresh state relative to a
     * pagination state.
     */
    fun getStatusStream(): Flow<ConnectionState> = merge(
        refreshOrdersHistory.statusStream,
        statusFlow
    )

    suspend fun paginate() {
        try {
            // tryEmit does not suspend, and with DROP_OLDEST it never fails, so each state reaches
            // the replay slot.
            statusFlow.tryEmit(ConnectionState.LOADING)
            if (useOrderHistoryApi) orderHistoryRepo.paginate() else tripsRepo.paginate()
            statusFlow.tryEmit(ConnectionState.LIVE)
        } catch (e: Exception) {
            // ERROR is published before the rethrow, so status collectors see the failure as well
            // as the caller.
            statusFlow.tryEmit(ConnectionState.ERROR)
            println(e)
            logger().error { e.toString() }
            throw e
        }
    }

    suspend fun refresh() {
        refreshOrdersHistory.invoke()
    }

    suspend fun updateOrder(response: TripDetailResponse) {
        if (useOrderHistoryApi) orderHistoryRepo.updateOrder(response) else tripsRepo.updateTripDetailResponse(response)
    }
}
