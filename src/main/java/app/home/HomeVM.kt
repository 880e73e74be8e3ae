/*
 * Holds the home screen's render state as plain values: loader flags, pickup address text, rewards
 * and promotions banners, the illustration and the layout version to show.
 */
package app.home

import app.booking.options.IllustrationType

/**
 * Two states with equal fields compare equal, except that gameCardBanner is compared by instance.
 */
data class HomeVM(
    val showFullLoader: Boolean,
    val showCroppedLoader: Boolean,
    val pickUpAddressVM: PickUpAddressVM,
    val illustration: IllustrationType?,
    val porterRewardCoins: Int?,
    val shouldShowPorterRewards: Boolean,
    val shouldShowLoader: Boolean,
    val loaderMessage: String,
    val isOffersCarouselVisible: Boolean,
    val showHomeV3: Boolean,
    val gameCardBanner: GameCardBanner?,
    val version: HomeVersion,
    val rewardsBannerVM: RewardsBannerVM?,
    val canShowHomeScreenContainer: Boolean,
    val promotionsBanner: PromotionsBannerVM?,
) {
    data class PickUpAddressVM(
        val title: String,
        val pickupAddress: String?,
        val pickupAddressBoldSpanTxt: String?
    )

    enum class HomeVersion {
        V2,
        V3,V3_1
    }

    data class PromotionsBannerVM(
        val canShowPromotionsBanner: Boolean,
        val fileName: String,
        val filePath: String?

    )


    /**
     * Has no fields and is not a data class, so equality and hashCode go by identity. Two distinct
     * instances make otherwise identical HomeVM values unequal.
     */
    class GameCardBanner

    data class RewardsBannerVM(
        val title: String,
        val subtitle: String
    )
}
