/*
 * Converts API subscription info into the app's SubscriptionState model by picking one state type
 * per API variant and copying its fields, with money values passed through getMoney. Every variant
 * that carries campaigns maps each of them through the shared toCampaign helper, so campaign
 * fields are converted the same way in every state. The mapper keeps no fields, so one instance
 * can be reused or a new one made per call.
 */
package campaign2

import app.ui.res.getMoney
import `in`.porter.customerapp.shared.loggedin.subscription.data.ComputeStrategyAM
import `in`.porter.customerapp.shared.loggedin.subscription.data.OrderCountInfoAM
import `in`.porter.customerapp.shared.loggedin.subscription.data.SubscriptionCampaignAM
import `in`.porter.customerapp.shared.loggedin.subscription.data.SubscriptionInfoAM
import subscription.model.BannerDetail
import subscription.model.CancelledInfo
import subscription.model.ComputeStrategy
import subscription.model.ExpiredInfo
import subscription.model.NeverSubscribedInfo
import subscription.model.NoSubscription
import subscription.model.OrderCountInfo
import subscription.model.SubscribedInfo
import subscription.model.SubscriptionCampaign
import subscription.model.SubscriptionState
import subscription.model.UsageInfo

class SubscriptionInfoMapper {
    /**
     * The when covers every API variant and returns the matching state. NotAvailableAM yields the
     * NoSubscription object and keeps no data. The other four build a state from their own fields
     * plus a BannerDetail.
     */
    fun map(apiModel: SubscriptionInfoAM): SubscriptionState {
        return when (apiModel) {
            is SubscriptionInfoAM.NotAvailableAM -> NoSubscription
            is SubscriptionInfoAM.NeverSubscribedAM -> {
                NeverSubscribedInfo(
                    campaigns = apiModel.activeCampaigns.map { it.toCampaign() },
                    showOnHome = apiModel.showOnHome,
                    bannerDetail = apiModel.bannerDetails.run {
                        // Only title and description (as subTitle) are carried over from the API banner details.
                        BannerDetail(
                            title = title,
                            subTitle = description,
                        )
                    },
                )
            }
            is SubscriptionInfoAM.SubscribedAM -> {
                // Only the subscribed state holds a single campaign and usage counts; it has no
                // list of other active campaigns.
                SubscribedInfo(
                    campaign = apiModel.campaign.toCampaign(),
                    usageInfo = apiModel.usageInfo.run {
                        // Used tickets are the sum of used and applied tickets, so 3 used and 2
                        // applied show as 5. The saved amount is converted to money.
                        UsageInfo(
                            ticketsUsed = this.ticketsUsed + this.ticketsApplied,
                            amountSaved = this.amountSaved.getMoney(),
                        )
                    },
                    subscribedAt = apiModel.subscribedAt,
                    isCancellable = apiModel.isCancellable,
                    showOnHome = apiModel.showOnHome,
                    bannerDetail = apiModel.bannerDetails.run {
                        BannerDetail(
                            title = title,
                            subTitle = description,
                        )
                    },
                )
            }
            is SubscriptionInfoAM.ExpiredAM -> {
                // Expired and cancelled states both offer the active campaigns plus an optional
                // promotional campaign, which stays null when the API sends none. Only the expired
                // state also carries the last subscription's savings and the super-savings flag.
                ExpiredInfo(
                    campaigns = apiModel.activeCampaigns.map { it.toCampaign() },
                    showOnHome = apiModel.showOnHome,
                    promotionalCampaign = apiModel.promotionalCampaign?.toCampaign(),
                    lastSubscriptionSavings = apiModel.lastSubscriptionSavings,
                    canShowSuperSavings = apiModel.canShowSuperSavings,
                    bannerDetail = apiModel.bannerDetails.run {
                        BannerDetail(
                            title = title,
                            subTitle = description,
                        )
                    },
                )
            }
            is SubscriptionInfoAM.CancelledAM -> {
                CancelledInfo(
                    campaigns = apiModel.activeCampaigns.map { it.toCampaign() },
                    showOnHome = apiModel.showOnHome,
                    promotionalCampaign = apiModel.promotionalCampaign?.toCampaign(),
                    bannerDetail = apiModel.bannerDetails.run {
                        BannerDetail(
                            title = title,
                            subTitle = description,
                        )
                    },
                )
            }
        }
    }

    companion object {
        /**
         * Builds a domain campaign from an API campaign. Unbounded order counts become Unlimited,
         * and bounded ones become Limited with the same count. A percent strategy keeps its
         * percentage and converts its cap only when one is present, while a flat strategy converts
         * its amount. The remaining fields are copied as they are.
         */
        private fun SubscriptionCampaignAM.toCampaign(): SubscriptionCampaign {
            return SubscriptionCampaign(
                uuid = this.uuid,
                validForDays = this.validForDays,
                joiningFee = this.joiningFee.getMoney(),
                orderCountInfo = when (this.orderCountInfo) {
                    is OrderCountInfoAM.Unbounded -> OrderCountInfo.Unlimited
                    is OrderCountInfoAM.Bounded -> OrderCountInfo.Limited(count = this.orderCountInfo.count)
                },
                computeStrategy = when (this.computeStrategy) {
                    is ComputeStrategyAM.PercentComputeStrategyAM -> ComputeStrategy.PercentComputeStrategy(
                        percentage = this.computeStrategy.percentage,
                        maxAllowedDiscount = this.computeStrategy.maxAllowedDiscount?.getMoney(),
                    )
                    is ComputeStrategyAM.FlatComputeStrategyAM -> ComputeStrategy.FlatComputeStrategy(amount = this.computeStrategy.amount.getMoney())
                },
                notApplicableVehicleTypes = this.notApplicableVehicleTypes,
                campaignName = this.campaignName,
                isDefault = this.isDefault,
            )
        }
    }
}
