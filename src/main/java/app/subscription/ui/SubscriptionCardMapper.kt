/*
 * Turns subscription card params into a SubscriptionCardVM. Title and description come straight
 * from the banner detail, and the navigation icon shows only for users who are not subscribed. A
 * usage pair of display strings is built only for SubscribedInfo, and which counts it shows
 * depends on the campaign's order limit.
 */
package app.subscription.ui

import app.flow.StringAwareBase
import app.home.store.StabilityMarker
import app.subscriptioncard.SubscriptionCardParams
import subscription.model.BannerInfo
import subscription.model.OrderCountInfo
import subscription.model.SubscribedInfo

class SubscriptionCardMapper :
    StringAwareBase<SubscriptionCardParams, StabilityMarker, SubscriptionCardVM>() {

    /**
     * All output comes from params: the text and flags are read directly, and only usageInfo needs
     * branching.
     */
    override fun map(params: SubscriptionCardParams, state: StabilityMarker): SubscriptionCardVM {
        val title = params.info.bannerDetail.title
        val description = params.info.bannerDetail.subTitle
        val info = params.info.let {
            when (it) {
                is SubscribedInfo -> {
                    // The when is exhaustive over Limited and Unlimited, so each subscribed user
                    // gets a non-null usage pair.
                    when (val orderCountInfo = it.campaign.orderCountInfo)  {
                        is OrderCountInfo.Limited -> {
                            // For a capped campaign, 3 tickets used with a count of 10 gives
                            // usageCount "3" and totalCount "10".
                            SubscriptionCardVM.UsageInfoVM(
                                usageCount = it.usageInfo.ticketsUsed.toString(),
                                totalCount = orderCountInfo.count.toString()
                            )
                        }
                        // With no ticket cap, the pair shows days left against the campaign
                        // length, for example "12" of "30".
                        OrderCountInfo.Unlimited -> {
                            SubscriptionCardVM.UsageInfoVM(
                                usageCount = it.getDaysLeft().toString(),
                                totalCount = it.campaign.validForDays.toString()
                            )
                        }

                    }

                }
                else -> {
                    // Any info other than SubscribedInfo gives no usage pair, so usageInfo ends up
                    // null.
                    null
                }
            }
        }
        val showSubscriptionCardV2 = params.showSubscriptionCardV2
        // The navigation icon is only shown when the user is not subscribed
        val showNavIcon = params.info !is SubscribedInfo

        return SubscriptionCardVM(
            title = title,
            description = description,
            usageInfo = info,
            showSubscriptionCardV2 = showSubscriptionCardV2,
            showNavigationIcon = showNavIcon
        )
    }
}
