/*
 * Describes tracking promotions as one shared timing config plus a list of promotions. Each
 * promotion carries an id, an impression cap and media given by URL as either Lottie or image;
 * only actionable promotions add a weblink or deeplink target URI.
 */
package app.promotions.model

data class TrackingPromotions(
    val promotionConfig: PromotionConfig,
    val promotions: List<Promotion>,
) {

    /**
     * The transition delay applies to every promotion in this group, not per item.
     */
    data class PromotionConfig(
        val transitionDelaySeconds: Int,
    )

    /**
     * Sealed, so a when over promotions must cover both actionable and non-actionable cases.
     */
    sealed class Promotion {

        abstract val id: String
        abstract val maxImpressionCount: Int
        abstract val mediaDetails: MediaDetails

        data class ActionablePromotion(
            override val id: String,
            override val mediaDetails: MediaDetails,
            val actionType: ActionType,
            val actionUri: String,
            override val maxImpressionCount: Int,
        ) : Promotion()

        data class NonActionablePromotion(
            override val id: String,
            override val mediaDetails: MediaDetails,
            override val maxImpressionCount: Int,
        ) : Promotion()
    }

    sealed class MediaDetails {
        abstract val url: String

        data class LottieDetails(override val url: String) : MediaDetails()
        data class ImageDetails(override val url: String) : MediaDetails()
    }

    enum class ActionType {
        Weblink,
        Deeplink
    }

}
