/*
 * Forwards only counts above zero from the upstream flow; zero and negative values are dropped
 * silently, and the upstream drives all collection.
 */
package app.booking.confirm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PositiveCountFlow(val upstream: Flow<Int>) : Flow<Int> {
  override suspend fun collect(collector: FlowCollector<Int>) {
    upstream.collect(PositiveCountCollector(collector))
  }

  class PositiveCountCollector(val downstream: FlowCollector<Int>) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
      if (value > 0) {
        downstream.emit(value)
      }
    }
  }
}
