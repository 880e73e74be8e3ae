/*
 * Tracks how often the tracking promotion has been shown and counts at most one impression per app
 * session. Each counted impression adds one to a running total in preferences and, when a
 * promotion id is given, to that promotion's impression count in the database.
 */
package location.tracking

import app.prefs4.AppCacheKey
import app.prefs4.ReadWritePrefs
import app.searchlocation.factory.PromotionDbRepo
import ids.SessionIds

class TrackingPromoImpressionManager(
    private val prefs: ReadWritePrefs,
    private val idsRepo: SessionIds,
    private val promotionDbRepo: PromotionDbRepo
) {
    @Volatile
    private var appSessionId: String = ""

    /**
     * Returns 0 until an impression has been stored.
     */
    fun getPromoShownCount(): Int {
        return prefs.readInt(AppCacheKey.TRACKING_PROMO_SHOWN, 0)
    }

    suspend fun maybeIncrementTrackingPromoShown(promotionId: String?) {
        if (appSessionId != idsRepo.appSessionId) {
            // Count the impression at most once per app session
            appSessionId = idsRepo.appSessionId.orEmpty()
            if (promotionId != null) {
                promotionDbRepo.updateImpressionCount(promotionId = promotionId)
            }
            prefs.writeInt(
                AppCacheKey.TRACKING_PROMO_SHOWN,
                prefs.readInt(AppCacheKey.TRACKING_PROMO_SHOWN, 0) + 1
            )
        }
    }
}
