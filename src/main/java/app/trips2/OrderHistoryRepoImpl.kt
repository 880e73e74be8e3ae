/*
 * Holds order history as one page value and changes it either by fetching from the service or by
 * editing the last value in memory. Refresh replaces the page from offset 0, paginate appends the
 * next page and refreshUpToLastOrder refetches the loaded count and merges it with mapToDomainV2.
 * deleteByCrn, updateOrder and refreshUpToLastOrder do nothing until a first value exists.
 */
package app.trips2

import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripDetailResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.OrderHistoryAM
import app.dispatch9.MayBeRefreshableList
import app.order5.OrderHistoryPage
import app.order5.OrderStatus2
import app.orderhistory.mapper.OrderHistoryRequest
import composite.repo.DefaultCompositeRepo
import kotlin.coroutines.CoroutineContext
import orderhistory.OrderHistoryRepository
import orderhistory.mapper.OrderHistoryMapper
import orderhistory3.OrderHistoryUpdater

class OrderHistoryRepoImpl(
    context: CoroutineContext,
    service: OrderHistoryRepository,
     mapper: OrderHistoryMapper,
     draftOrdersRepo: MayBeRefreshableList,
    getUpdatedOrderHistoryData: OrderHistoryUpdater,
) :
    DefaultCompositeRepo<OrderHistoryPage>(listOf(), context), TripsRepository {
    val service: OrderHistoryRepository
    val mapper: OrderHistoryMapper
    val draftOrdersRepo: MayBeRefreshableList
    val updatedOrderHistory: OrderHistoryUpdater

    init {
        this.service = service
        this.mapper = mapper
        this.draftOrdersRepo = draftOrdersRepo
        updatedOrderHistory = getUpdatedOrderHistoryData
    }

    override fun deleteByCrn(crn: String) {
        // There is nothing to delete before the first page is loaded.
        val lastOrderHistory = lastValue ?: return
        val allOrders = (lastOrderHistory.currentOrders + lastOrderHistory.pastOrders)
        // Every order with this CRN is dropped; an unknown CRN still republishes an equal page.
        val updatedList = allOrders.filter { it.crnNumber != crn }
        // The merged list is split again by status, so an order whose status changed moves between
        // current and past while keeping its relative position.
        val updatedOrderHistory =
            updatedList.partition {
                // Active orders are current, finished ones are past
                when (it.orderStatus) {
                    OrderStatus2.SEARCHING, OrderStatus2.LIVE, OrderStatus2.CONFIRMED, OrderStatus2.UPCOMING -> true
                    OrderStatus2.CANCELLED, OrderStatus2.COMPLETED, OrderStatus2.UNSUCCESSFUL -> false
                }
            }.let {
                lastOrderHistory.copy(
                    currentOrders = it.first,
                    pastOrders = it.second
                )
            }
        update(updatedOrderHistory)
    }

    override suspend fun paginate() {
        callAndUpdate(
            call = { service.fetchOrderHistory(OrderHistoryRequest((lastValue?.offset ?: 0) + PAGE_LIMIT, PAGE_LIMIT)) },
            mapper = UpdateFunction(this, 0)
        )
    }

    override suspend fun refresh() {
        callAndUpdate(
            call = { service.fetchOrderHistory(OrderHistoryRequest(0, PAGE_LIMIT)) },
            mapper = UpdateFunction(this, 1)
        )
        // Draft orders refresh only after the history call returns.
        draftOrdersRepo.mayBeRefresh()
    }

    override suspend fun refreshUpToLastOrder() {
        val lastOrderHistory = lastValue
        if (lastOrderHistory == null) return
        callAndUpdate(
            call = { service.fetchOrderHistory(OrderHistoryRequest(0, lastValue?.let { it.currentOrders.size + it.pastOrders.size } ?: PAGE_LIMIT)) },
            mapper = { am: OrderHistoryAM -> mapper.mapToDomainV2(lastOrderHistory, am) }
        )
    }

    override suspend fun updateOrder(response: TripDetailResponse) {
        val lastOrderHistory = lastValue ?: return
        val updatedOrderHistory =
            this.updatedOrderHistory(response, lastOrderHistory)
        update(updatedOrderHistory)
    }

    companion object {
        private const val PAGE_LIMIT = 10
    }

}
