package promoasset

import app.promotions.model.TrackingPromotions

/** Schedules the download of the given tracking promotions' assets. */
interface DownloadPromoAssetJob {
    suspend fun execute(promotions: List<TrackingPromotions.Promotion>)
}
