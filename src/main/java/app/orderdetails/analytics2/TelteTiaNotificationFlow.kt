/*
 * Filters a stream of notification lists, letting a list through only when it holds a fare update
 * for the order whose id equals this trip's crn. The outer flow wraps the downstream collector in
 * a new inner collector on each collect, and that collector applies the check to every list.
 */
package app.orderdetails.analytics2

import `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail.TripDetailInteractor
import `in`.porter.customerapp.shared.model.OrderNotification
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Creates a flow which passes on only those [List<OrderNotification>] values
 * that hold a fare update notification for this trip's order.
 */
class TelteTiaNotificationFlow(
    private val upstream: Flow<List<OrderNotification>>,
    private val interactor: TripDetailInteractor
) : Flow<List<OrderNotification>> {
    override suspend fun collect(collector: FlowCollector<List<OrderNotification>>) {
        val telteTiaNotificationFindCollector = TelteTiaNotificationCollector(
            downStream = collector,
            interactor = interactor
        )
        upstream.collect(telteTiaNotificationFindCollector)
    }

    class TelteTiaNotificationCollector(
        private val downStream: FlowCollector<List<OrderNotification>>,
        private val interactor: TripDetailInteractor
    ) : FlowCollector<List<OrderNotification>> {
        override suspend fun emit(value: List<OrderNotification>) {
            // The match only decides whether to pass the list on; the whole list, including other
            // orders' notifications, is what gets emitted.
            val order = value.find {
                it.orderId == interactor.params.crn && it.status == OrderNotification.OrderStatus2.fare_update
            }
            // An empty list, or one with no matching fare update, emits nothing.
            if (order != null) {
                downStream.emit(value)
            }
        }
    }
}
