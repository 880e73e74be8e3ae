/*
 * Swaps one past order in an order history page for a freshly mapped trip detail, keeping the
 * other orders and fields unchanged.
 */
package orderhistory3

import app.order5.OrderHistoryPage
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripDetailResponse
import orderhistory.mapper.TripDetailMapper

class OrderHistoryUpdater(
    private val orderMapper: TripDetailMapper,
) {
    operator fun invoke(
        response: TripDetailResponse,
        orderHistoryDM: OrderHistoryPage,
    ): OrderHistoryPage {
        val updatedOrder = orderMapper.map(response)
        return orderHistoryDM.copy(
            pastOrders = orderHistoryDM.pastOrders.map { order ->
                if (order.crnNumber == response.order.crnNumber) { updatedOrder } else { order }
            }
        )
    }
}
