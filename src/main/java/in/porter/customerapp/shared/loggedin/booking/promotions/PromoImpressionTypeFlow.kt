/*
 * Keeps only Idle states from a stream of all scroll states, typed as ScrollState.Idle so it
 * matches PromoImpressionFlow's input.
 */
package `in`.porter.customerapp.shared.loggedin.booking.promotions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.insets.ScrollState

internal class PromoImpressionTypeFlow(private val flow: Flow<ScrollState>) : Flow<ScrollState.Idle> {
  override suspend fun collect(
    collector: FlowCollector<ScrollState.Idle>,
  ) {
    flow.collect {
      if (it is ScrollState.Idle) {
        collector.emit(it)
      }
    }
  }
}
