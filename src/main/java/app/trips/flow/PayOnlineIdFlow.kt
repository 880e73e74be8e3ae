package app.trips.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each PayOnline action of the wrapped flow to its order id.
class PayOnlineIdFlow(private val flow: Flow<Any?>) : Flow<String> {
  override suspend fun collect(collector: FlowCollector<String>) {
    flow.collect(PayOnlineIdCollector<Any?>(collector))
  }

  private class PayOnlineIdCollector<T>(
    private val collector: FlowCollector<String>,
  ) : FlowCollector<T> {
    override suspend fun emit(value: T) {
      // Every upstream value must be PayOnline, e.g. via PayOnlineFilterFlow; anything else throws
      // and ends the collection.
      collector.emit((value as trips.orderhistory.ui.OrderAction.PayOnline).orderId)
    }
  }
}
