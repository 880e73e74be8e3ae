/*
 * Each collect subscribes anew to the wrapped flow and emits Unit per item.
 */
package app.trips.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each Retry action of the wrapped flow to Unit.
class RetryMapFlow(private val flow: Flow<Any?>) : Flow<Unit> {
  override suspend fun collect(collector: FlowCollector<Unit>) {
    flow.collect(RetryMapCollector<Any?>(collector))
  }

  private class RetryMapCollector<T>(
    private val collector: FlowCollector<Unit>,
  ) : FlowCollector<T> {
    override suspend fun emit(value: T) {
      // Any other value, null included, makes this cast throw, so input should first pass
      // RetryFilterFlow.
      value as trips.orderhistory.ui.OrderAction.Retry
      collector.emit(Unit)
    }
  }
}
