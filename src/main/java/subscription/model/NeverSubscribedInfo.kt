/*
 * State for a user with no past subscription, holding only the shared campaign and banner fields.
 */
package subscription.model

data class NeverSubscribedInfo(
    override val campaigns: List<SubscriptionCampaign>,
    override val showOnHome: Boolean,
    override val bannerDetail: BannerDetail,
) : CampaignInfo(campaigns, showOnHome, bannerDetail)
