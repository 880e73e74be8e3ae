/*
 * Maps each Promotions value from the wrapped flow to its promotions list, emitting one list per
 * upstream value; an empty list is still emitted.
 */
package `in`.porter.customerapp.shared.loggedin.booking.promotions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.promotions.model.Promotion
import app.promotions.model.Promotions

internal class PromotionsMapFlow(private val flow: Flow<Promotions>) : Flow<List<Promotion>> {
  override suspend fun collect(
    collector: FlowCollector<List<Promotion>>,
  ) {
    flow.collect {
      collector.emit(it.promotions)
    }
  }
}
