package app.promo

import app.promotion.PromotionData
import app.promotions.model.TrackingPromotions
import ui.promo.PromoItem

/**
 * Maps a tracking promotion from the server, with its stored record, to the promo item shown:
 * the media points at the downloaded file and the impressions are the ones counted so far.
 */
object TrackingPromoMapper {

    fun mapToTrackingPromoItem(promotion: TrackingPromotions.Promotion, promotionData: PromotionData): PromoItem {
        val mediaDetails = when (promotion.mediaDetails) {
            is TrackingPromotions.MediaDetails.LottieDetails -> PromoItem.MediaDetails.LottieDetails(promotionData.localFilePath)
            is TrackingPromotions.MediaDetails.ImageDetails -> PromoItem.MediaDetails.ImageDetails(promotionData.localFilePath)
        }
        val impressionCount = promotionData.impressionCount.toInt()
        return when (promotion) {
            is TrackingPromotions.Promotion.ActionablePromotion -> PromoItem.ActionablePromoItem(
                id = promotion.id,
                mediaDetails = mediaDetails,
                actionDetails = PromoItem.ActionDetails(PromoItem.ActionType.valueOf(promotion.actionType.name), promotion.actionUri),
                impressionCount = impressionCount
            )
            is TrackingPromotions.Promotion.NonActionablePromotion -> PromoItem.NonActionablePromoItem(
                id = promotion.id,
                mediaDetails = mediaDetails,
                impressionCount = impressionCount
            )
        }
    }
}
