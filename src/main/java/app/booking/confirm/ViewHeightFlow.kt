/*
 * Maps each view from the upstream flow to its height in pixels, read when it is emitted, so a
 * view not yet laid out yields 0.
 */
package app.booking.confirm

import android.view.View
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ViewHeightFlow(val upstream: Flow<View>) : Flow<Int> {
  override suspend fun collect(collector: FlowCollector<Int>) {
    upstream.collect(ViewHeightCollector(collector))
  }

  class ViewHeightCollector(val downstream: FlowCollector<Int>) : FlowCollector<View> {
    override suspend fun emit(value: View) {
      downstream.emit(value.height)
    }
  }
}
