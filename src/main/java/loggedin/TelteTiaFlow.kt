/*
 * Filters a flow of notification lists down to single notifications for one order.
 */
package loggedin

import `in`.porter.customerapp.shared.model.OrderNotification
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that emits, from each upstream list, the first fare update notification of the given order
 */
internal class TelteTiaFlow(private val upstream: Flow<List<OrderNotification>>,
                              private val orderId: String): Flow<OrderNotification> {

  /**
   * Each collection subscribes to upstream with a new Collector, so this class keeps no state of
   * its own between collections.
   */
  override suspend fun collect(collector: FlowCollector<OrderNotification>) {
    upstream
      .collect(
        Collector(
          downstream = collector,
          orderId = orderId
        ))
  }

  private class Collector(private val downstream: FlowCollector<OrderNotification>,
                          private val orderId: String): FlowCollector<List<OrderNotification>> {

    override suspend fun emit(value: List<OrderNotification>) {
      // Only the first match in each list is emitted. If a list holds two fare_update entries for
      // this order, only the earlier one goes on, and a list with none emits nothing.
      value.find { it.orderId == orderId && it.status == OrderNotification.OrderStatus2.fare_update }
        ?.let { telteTia -> downstream.emit(telteTia) }
    }
  }
}
