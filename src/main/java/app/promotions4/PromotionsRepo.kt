package app.promotions4

import app.promotions.model.Promotions
import composite.repo.ValueStream

/**
 * The promotions offered to the customer; refresh fetches them for a region and device, and seen
 * items are marked locally.
 */
interface PromotionsRepo : ValueStream<Promotions> {
  override val lastValue: Promotions

  suspend fun refresh(page: Int?, pageToken: String)

  fun markPromoItemsSeen(seenPromoIds: List<String>)
}
