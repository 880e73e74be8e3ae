/*
 * Models a subscription status as a kotlinx.serialization sealed hierarchy, where each subclass's
 * SerialName is the class discriminator value that picks which shape a JSON payload decodes into.
 * Every variant except NotAvailableAM carries showOnHome and bannerDetails. Only the subscribed
 * case holds a single campaign with usage; the others list active campaigns.
 */
package `in`.porter.customerapp.shared.loggedin.subscription.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class SubscriptionInfoAM {
    /**
     * Decoded when the discriminator is never_subscribed; no property has a default, so the
     * payload must supply each one.
     */
    @Serializable
    @SerialName("never_subscribed")
    data class NeverSubscribedAM(
        @SerialName("active_campaigns")
        val activeCampaigns: List<SubscriptionCampaignAM>,
        @SerialName("show_on_home")
        val showOnHome: Boolean,
        @SerialName("banner_details")
        val bannerDetails: BannerDetailAM,
    ) : SubscriptionInfoAM()

    @Serializable
    @SerialName("subscribed")
    data class SubscribedAM(
        val campaign: SubscriptionCampaignAM,
        @SerialName("subscribed_at")
        val subscribedAt: Long,
        @SerialName("usage_info")
        val usageInfo: UsageInfoAM,
        @SerialName("show_on_home")
        val showOnHome: Boolean,
        @SerialName("is_cancellable")
        val isCancellable: Boolean,
        @SerialName("banner_details")
        val bannerDetails: BannerDetailAM,
    ) : SubscriptionInfoAM()

    /**
     * promotionalCampaign may be null, and lastSubscriptionSavings is a Double, so fractional
     * amounts are kept when decoding.
     */
    @Serializable
    @SerialName("expired")
    data class ExpiredAM(
        @SerialName("active_campaigns")
        val activeCampaigns: List<SubscriptionCampaignAM>,
        @SerialName("promotional_campaign")
        val promotionalCampaign: SubscriptionCampaignAM?,
        @SerialName("show_on_home")
        val showOnHome: Boolean,
        @SerialName("last_subscription_savings")
        val lastSubscriptionSavings: Double,
        @SerialName("can_show_super_savings")
        val canShowSuperSavings: Boolean,
        @SerialName("banner_details")
        val bannerDetails: BannerDetailAM,
    ) : SubscriptionInfoAM()

    @Serializable
    @SerialName("cancelled")
    data class CancelledAM(
        @SerialName("active_campaigns")
        val activeCampaigns: List<SubscriptionCampaignAM>,
        @SerialName("promotional_campaign")
        val promotionalCampaign: SubscriptionCampaignAM?,
        @SerialName("show_on_home")
        val showOnHome: Boolean,
        @SerialName("banner_details")
        val bannerDetails: BannerDetailAM,
    ) : SubscriptionInfoAM()

    /**
     * Has no fields, so a payload carrying only the not_available discriminator decodes to this
     * single shared instance.
     */
    @Serializable
    @SerialName("not_available")
    object NotAvailableAM : SubscriptionInfoAM()
}
