/*
 * Turns a Campaign into a tracking promotion with one item: an actionable Lottie animation that
 * opens the campaign's deeplink, capped at the campaign's maximum impression count and using a
 * 3-second transition delay. A campaign that lacks either a deeplink or a max count maps to null.
 */
package location.tracking

import app.logger2.logger
import app.promotions.model.TrackingPromotions
import `in`.porter.customerapp.shared.loggedin.promotions.data.model.Campaign

fun Campaign.toPromoItem(): TrackingPromotions? {
    val deeplink = appInterfaceConfig.deeplink
    // The promotion needs both of these nullable values, so if either is missing the campaign
    // cannot be shown here and falls through to null.
    if (deeplink != null && maxCount != null) {
        logger(this).info(
            message = { "Campaign mapped to tracking promo $this" },
            tag = "CampaignToPromoItemMapper"
        )
        return TrackingPromotions(
            promotionConfig = TrackingPromotions.PromotionConfig(
                transitionDelaySeconds = 3
            ),
            promotions = listOf(
                TrackingPromotions.Promotion.ActionablePromotion(
                    id = id,
                    mediaDetails = TrackingPromotions.MediaDetails.LottieDetails(
                        url = appInterfaceConfig.animationFileUrl
                    ),
                    actionType = TrackingPromotions.ActionType.Deeplink,
                    actionUri = deeplink,
                    maxImpressionCount = maxCount
                )
            )
        )
    }
    return null
}
