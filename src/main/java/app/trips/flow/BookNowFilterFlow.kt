/*
 * Each collect subscribes anew to the wrapped flow and routes every item through a private
 * filtering collector.
 */
package app.trips.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the BookNow actions of the wrapped flow.
class BookNowFilterFlow(private val flow: Flow<Any?>) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    flow.collect(BookNowFilterCollector<Any?>(collector))
  }

  private class BookNowFilterCollector<T>(
    private val collector: FlowCollector<Any?>,
  ) : FlowCollector<T> {
    override suspend fun emit(value: T) {
      // Null and every other action fail this check and are dropped.
      if (value is trips.orderhistory.ui.OrderAction.BookNow) {
        collector.emit(value)
      }
    }
  }
}
