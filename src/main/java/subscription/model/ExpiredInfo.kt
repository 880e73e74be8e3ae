/*
 * State after a subscription has expired, with the shared fields plus an optional promotional
 * campaign, the last subscription's savings as a Double, and a flag for showing super savings.
 */
package subscription.model

data class ExpiredInfo(
    override val campaigns: List<SubscriptionCampaign>,
    override val showOnHome: Boolean,
    override val bannerDetail: BannerDetail,
    val promotionalCampaign: SubscriptionCampaign?,
    val lastSubscriptionSavings: Double,
    val canShowSuperSavings: Boolean,
) : CampaignInfo(campaigns, showOnHome, bannerDetail)
