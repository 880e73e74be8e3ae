package offer.tracking

/**
 * Reports offer card impressions and clicks.
 */
interface OfferTracker {
  suspend fun trackImpression(offerId: Int, source: String)

  suspend fun trackClick(offerId: Int, source: String)
}
