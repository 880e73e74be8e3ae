package promotionsservice

import app.promotions.model.PromoItemInfo

/**
 * Tells the backend about a tap on a promotion card, with the title (or, for image-only cards,
 * the image url) that the card showed.
 */
interface PromotionsService {
    suspend fun recordPromoItemTap(promoItem: PromoItemInfo, actionTitle: String)
}
