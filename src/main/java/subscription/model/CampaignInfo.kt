/*
 * Banner state that also holds a list of campaigns and passes its banner fields up to BannerInfo
 * unchanged.
 */
package subscription.model

sealed class CampaignInfo(
    open val campaigns: List<SubscriptionCampaign>,
    override val showOnHome: Boolean,
    override val bannerDetail: BannerDetail,
) : BannerInfo(showOnHome, bannerDetail)
