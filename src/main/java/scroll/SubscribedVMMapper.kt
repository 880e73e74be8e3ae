/*
 * Turns subscription params and state into a SubscribedVM, building each display string from
 * SubscriptionViewStrings. map reads the campaign's compute strategy, order-count info and usage
 * info to compose the subtitle and the active-campaign texts. It hands vehicle icons and
 * applicable-vehicle text to the vehicle formatter, passing the experiment taken from params. The
 * private ordersCountText helper feeds two of those texts.
 */
package scroll

import app.flow.StringAwareBase
import app.subscribed.SubscribedParams
import app.subscription.SubscribedState
import app.subscription2.SubscriptionVehicleFormatter
import `in`.porter.customerapp.shared.loggedin.subscription.SubscriptionViewStrings
import subscription.model.ComputeStrategy
import subscription.model.OrderCountInfo
import subscription.model.SubscribedInfo

class SubscribedVMMapper(
    private val vehicleVMMapper: SubscriptionVehicleFormatter,
    private val strings: SubscriptionViewStrings,
) : StringAwareBase<SubscribedParams, SubscribedState, SubscribedVM>() {
    override fun map(
        params: SubscribedParams,
        state: SubscribedState,
    ): SubscribedVM {
        // The same experiment value goes to the vehicle formatter and is copied unchanged into the
        // result.
        val experiment = params.experimentType

        val title = strings.youAreNowAGoldMember

        val discountText =
            with(state.subscription.campaign.computeStrategy) {
                when (this) {
                    is ComputeStrategy.PercentComputeStrategy -> {
                        // The bounded or unbounded template is chosen by whether a discount cap is
                        // set. For example, percentage 10 with a cap fills the bounded template
                        // with "10" and the cap as currency text.
                        if (maxAllowedDiscount == null) {
                            strings.getString(strings.enjoyDiscountUnboundedMsg, percentage.toString())
                        } else {
                            strings.getString(
                                strings.enjoyDiscountBoundedMsg,
                                percentage.toString(),
                                maxAllowedDiscount.toCurrencyString(),
                            )
                        }
                    }
                    is ComputeStrategy.FlatComputeStrategy -> {
                        // A flat strategy fills its template with the fixed amount as currency
                        // text.
                        strings.getString(strings.enjoyDiscountInfoMsg, amount.toCurrencyString())
                    }
                }
            }

        // Limited campaigns add nothing to the subtitle, and their remaining count shows in the
        // active-plan texts instead.
        val campaignCountText =
            when (state.subscription.campaign.orderCountInfo) {
                is OrderCountInfo.Limited -> {
                    null
                }
                is OrderCountInfo.Unlimited -> {
                    strings.onAllOrders
                }
            }

        // listOfNotNull drops the null suffix, so a limited campaign gives the discount text
        // alone, with no trailing space.
        val subtitle = listOfNotNull(discountText, campaignCountText).joinToString(" ")

        val activeCampaignVM =
            with(state.subscription) {
                // For unlimited campaigns ordersCountText is null, so ordersAndDaysLeftTxt is just
                // the days text plus leftStr, and ordersText falls back to infiniteOrders. For
                // limited ones, both parts are joined by andStr. dayPlural is used only when
                // getDaysLeft() exceeds 1, and it is called again at each use.
                SubscribedVM.ActiveCampaignVM(
                    label = strings.yourActivePlan,
                    savedAmountTxt =
                        strings.getString(
                            strings.youSavedAmount,
                            usageInfo.amountSaved.toCurrencyString(),
                        ),
                    ordersAndDaysLeftTxt =
                        listOfNotNull(
                            ordersCountText(state.subscription),
                            strings.getString(
                                if (getDaysLeft() > 1) strings.dayPlural else strings.daySingular,
                                getDaysLeft().toString(),
                            ),
                        ).joinToString(strings.andStr) + strings.leftStr,
                    ordersText =
                        ordersCountText(state.subscription)
                            ?: strings.getString(strings.infiniteOrders),
                    daysLeftText =
                        strings.getString(
                            strings.validityTxt,
                            strings.getString(
                                if (getDaysLeft() > 1) strings.dayPlural else strings.daySingular,
                                getDaysLeft().toString(),
                            ),
                        ),
                    vehicleIcons = vehicleVMMapper.getVehicleIcons(state.subscription.campaign, experiment),
                    applicableVehicleText =
                        vehicleVMMapper.getApplicableVehicleText(state.subscription.campaign, experiment),
                    campaignName = state.subscription.campaign.campaignName,
                )
            }

        // A null canShowScrollToBottom is treated as false.
        return SubscribedVM(
            title = title,
            subtitle = subtitle,
            showScrollToBottom = state.canShowScrollToBottom ?: false,
            activeCampaignVM = activeCampaignVM,
            experiment = experiment,
        )
    }

    // Text for the remaining order count, or null when orders are unlimited.
    private fun ordersCountText(subscription: SubscribedInfo): String? =
        when (subscription.campaign.orderCountInfo) {
            is OrderCountInfo.Limited -> {
                val offersUsedCount = subscription.usageInfo.ticketsUsed
                val orderInfo = subscription.campaign.orderCountInfo as OrderCountInfo.Limited
                // Remaining orders are the limit minus tickets used. For example, count 10 and
                // ticketsUsed 3 give 7 and the plural template, while any result of 1 or less
                // selects the singular one.
                val offersCount = orderInfo.count - offersUsedCount
                strings.getString(
                    if (offersCount > 1) strings.orderPlural else strings.orderSingular,
                    offersCount.toString(),
                )
            }
            is OrderCountInfo.Unlimited -> {
                // Null marks unlimited orders, and callers either drop it or substitute
                // infiniteOrders.
                null
            }
        }
}
