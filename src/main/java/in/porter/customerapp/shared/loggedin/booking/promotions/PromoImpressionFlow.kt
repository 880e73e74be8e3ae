/*
 * Forwards idle scroll events only while the interactor's seen promo ids are non-empty; otherwise
 * each event is dropped.
 */
package `in`.porter.customerapp.shared.loggedin.booking.promotions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.insets.ScrollState

internal class PromoImpressionFlow(
  private val flow: Flow<ScrollState.Idle>,
  private val interactor: PromotionsInteractor,
) : Flow<ScrollState.Idle> {
  override suspend fun collect(
    collector: FlowCollector<ScrollState.Idle>,
  ) {
    flow.collect {
      // Checked afresh on every event, so ids added later let subsequent events through.
      if (interactor.seenPromoIds.isNotEmpty()) {
        collector.emit(it)
      }
    }
  }
}
