/*
 * Each collect subscribes anew to the wrapped flow and emits Unit per item.
 */
package app.trips.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each BookNow action of the wrapped flow to Unit.
class BookNowMapFlow(private val flow: Flow<Any?>) : Flow<Unit> {
  override suspend fun collect(collector: FlowCollector<Unit>) {
    flow.collect(BookNowMapCollector<Any?>(collector))
  }

  private class BookNowMapCollector<T>(
    private val collector: FlowCollector<Unit>,
  ) : FlowCollector<T> {
    override suspend fun emit(value: T) {
      // Any other value, null included, makes this cast throw, so input should first pass
      // BookNowFilterFlow.
      value as trips.orderhistory.ui.OrderAction.BookNow
      collector.emit(Unit)
    }
  }
}
