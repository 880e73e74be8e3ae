/*
 * Each collect subscribes anew to the wrapped flow and emits Unit per item.
 */
package app.trips.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each RetryPagination action of the wrapped flow to Unit.
class RetryPaginationMapFlow(private val flow: Flow<Any?>) : Flow<Unit> {
  override suspend fun collect(collector: FlowCollector<Unit>) {
    flow.collect(RetryPaginationMapCollector<Any?>(collector))
  }

  private class RetryPaginationMapCollector<T>(
    private val collector: FlowCollector<Unit>,
  ) : FlowCollector<T> {
    override suspend fun emit(value: T) {
      // Any other value, null included, makes this cast throw, so input should first pass
      // RetryPaginationFilterFlow.
      value as trips.orderhistory.ui.OrderAction.RetryPagination
      collector.emit(Unit)
    }
  }
}
