/*
 * State after cancellation, with the shared campaign and banner fields plus an optional
 * promotional campaign.
 */
package subscription.model

data class CancelledInfo(
    override val campaigns: List<SubscriptionCampaign>,
    override val showOnHome: Boolean,
    override val bannerDetail: BannerDetail,
    val promotionalCampaign: SubscriptionCampaign?
) : CampaignInfo(campaigns, showOnHome, bannerDetail)
