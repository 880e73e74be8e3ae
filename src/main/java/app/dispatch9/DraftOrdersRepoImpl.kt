/*
 * Keeps a list of draft orders, empty at start, and refreshes it through callAndUpdate from the
 * draft orders API, but only while the schedule booking flow use case returns true.
 */
package app.dispatch9

import app.booking.usecase.ScheduleBookingFlowEnabledUseCase
import app.logger2.LoggerOwner
import app.order5.Order2
import app.trips.api.DraftOrdersApi
import composite.repo.DefaultCompositeRepo
import kotlin.coroutines.CoroutineContext
import orderhistory.mapper.OrderHistoryMapper

class DraftOrdersRepoImpl(
    scope: CoroutineContext,
    private val service: DraftOrdersApi,
    private val orderMapper: OrderHistoryMapper,
    private val isScheduleBookingFlowEnabled: ScheduleBookingFlowEnabledUseCase,
) : DefaultCompositeRepo<List<Order2>>(
    emptyList(),
    scope,
), MayBeRefreshableList {
    override suspend fun mayBeRefresh() {
        // If the flow is off, nothing is fetched and this method leaves the held list as it is.
        if (!isScheduleBookingFlowEnabled()) {
            return
        }
        try {
            // A missing orders field maps to an empty list.
            callAndUpdate(call = {
                service.fetchDraftOrders()
            }, mapper = { response -> response.orders.orEmpty().map { orderMapper.toDataModel(it) } })
        } catch (e: Exception) {
            // Errors are logged here and are not passed on to the caller.
            logger.error(e) { "Failed to refresh draft orders" }
        }
    }

    companion object : LoggerOwner
}
