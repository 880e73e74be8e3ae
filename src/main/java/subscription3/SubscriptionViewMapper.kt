/*
 * Builds the view model for the not-subscribed subscription screen, and the confirmation model for
 * one chosen campaign, from the screen params and state. map takes its offer banner from the first
 * campaign's compute strategy. It shows last savings only for an expired subscription with
 * positive savings, and it shapes the plan list by experiment. getActiveCampaign formats a single
 * plan card, and getConfirmationVM reuses it for icons, vehicle text and the formatted price.
 * describeStrategy supplies the discount headline to both the banner and the confirmation title,
 * while vehicle text and icons come from the injected formatter.
 */
package subscription3

import app.flow.StringAwareBase
import app.subscription2.SubscriptionVehicleFormatter
import app.subscription3.NotSubscribedParams
import app.ui.res.toCurrencyString
import `in`.porter.customerapp.shared.loggedin.subscription.SubscriptionViewStrings
import `in`.porter.customerapp.shared.model.AppConfig
import subscription.model.CancelledInfo
import subscription.model.ComputeStrategy
import subscription.model.ExpiredInfo
import subscription.model.NeverSubscribedInfo
import subscription.model.OrderCountInfo
import subscription.model.SubscriptionCampaign
import subscription2.NotSubscribedState

class SubscriptionViewMapper(
	private val vehicleVMMapper: SubscriptionVehicleFormatter,
	private val strings: SubscriptionViewStrings
) : StringAwareBase<NotSubscribedParams, NotSubscribedState, NotSubscribedVM>() {
	override fun map(params: NotSubscribedParams, state: NotSubscribedState): NotSubscribedVM {
		val campaigns = state.subscription.campaigns
		val experiment = params.experimentType

		// Only the first campaign drives the offer banner, and an empty list gives no banner. A
		// percent strategy adds a save-upto line only when it has a discount cap, while a flat
		// strategy never does.
		val offerDetails = if (campaigns.isEmpty()) {
			null
		} else {
			when (val campaign = campaigns[0].computeStrategy) {
				is ComputeStrategy.PercentComputeStrategy -> {
					NotSubscribedVM.OfferDetailsVM(
						label = strings.subscribeAndGet,
						offerPercentage = describeStrategy(campaign),
						saveUpto = campaign.maxAllowedDiscount?.let {
							strings.getString(strings.saveUptoAmount, it.toCurrencyString())
						}
					)
				}
				is ComputeStrategy.FlatComputeStrategy -> {
					NotSubscribedVM.OfferDetailsVM(
						label = strings.subscribeAndGet,
						offerPercentage = describeStrategy(campaign),
						saveUpto = null
					)
				}
			}
		}

		// Savings are considered only for an expired subscription whose canShowSuperSavings flag
		// is set; never-subscribed and cancelled states give null.
		val lastSavings = when (state.subscription) {
			is NeverSubscribedInfo, is CancelledInfo -> null
			is ExpiredInfo -> {
				if (state.subscription.canShowSuperSavings) {
					state.subscription.lastSubscriptionSavings
				} else {
					null
				}
			}
		}.let {
			// Null, zero or negative savings hide the block, so 0 gives null while 150 is
			// formatted as currency into the last-time-savings message.
			if (it == null || it <= 0) {
				null
			} else {
				val desc = strings.getString(
					strings.yourLastTimeSavingsMsg,
					it.toCurrencyString()
				)
				NotSubscribedVM.LastSavingsVM(
					label = strings.superSavings,
					lastTimeSavedTxt = desc
				)
			}
		}

		val headerVM = strings.pickAPlan
		val plansVM = when (experiment) {
			// Experiment 1 shows only the default campaign, falling back to the first one
			AppConfig.PorterGoldExperiment.EXPERIMENT1 -> {
				listOfNotNull(
					(campaigns.firstOrNull { it.isDefault } ?: campaigns.firstOrNull())?.let {
						getActiveCampaign(it, experiment, true)
					}
				)
			}
			else -> campaigns.map {
				getActiveCampaign(
					campaign = it,
					experiment = experiment,
					expanded = state.selectedCampaign?.uuid == it.uuid
				)
			}
		}
		// A missing flag counts as false.
		val showScrollToBottom: Boolean = state.canShowScrollToBottom ?: false
		// The buy bar exists only while a campaign is selected, and it reuses that campaign's buy
		// text and amount as they are.
		val confirmCampaignVM = state.selectedCampaign?.let {
			NotSubscribedVM.BuyCampaignVM(
				buyNowTxt = it.buyForText,
				amount = it.buyAmount
			)
		}
		// Vehicle text for the whole screen comes from the first campaign only; with no campaign there is none.
		val applicableVehicleTextVM = campaigns.firstOrNull()?.let { vehicleVMMapper.getApplicableVehicleText(it, experiment) }.orEmpty()
		return NotSubscribedVM(
			offerDetailsVM = offerDetails,
			lastSavingsVM = lastSavings,
			campaignLabel = headerVM,
			campaigns = plansVM,
			showScrollToBottom = showScrollToBottom,
			experiment = experiment,
			buyCampaignVM = confirmCampaignVM,
			applicableVehicleTextExperiment = applicableVehicleTextVM
		)
	}

	/**
	 * Turns a strategy into its headline text. A flat strategy passes its amount formatted as
	 * currency, while a percent strategy passes the raw percentage number as text.
	 */
	private fun describeStrategy(computeStrategy: ComputeStrategy): String {
		return when (computeStrategy) {
			is ComputeStrategy.FlatComputeStrategy -> {
				strings.getString(
					strings.flatDiscountInfo,
					computeStrategy.amount.toCurrencyString()
				)
			}
			is ComputeStrategy.PercentComputeStrategy -> {
				strings.getString(
					strings.percentageOffOnOrders,
					computeStrategy.percentage.toString()
				)
			}
		}
	}

	/**
	 * Builds one plan card. The expanded flag is only copied into isSelected, and the buy amount
	 * is the joining fee formatted as currency.
	 */
	fun getActiveCampaign(
		campaign: SubscriptionCampaign,
		experiment: AppConfig.PorterGoldExperiment,
		expanded: Boolean
	): NotSubscribedVM.ActiveCampaignVM {
		val orderCountText = when (val orderCountInfo = campaign.orderCountInfo) {
			is OrderCountInfo.Unlimited -> strings.orderCountUnbounded
			is OrderCountInfo.Limited -> {
				// A count above one takes the plural string, while a count of 1 or less, including
				// 0, takes the singular one.
				val pluralOrSingular = if (orderCountInfo.count > 1) {
					strings.orderCountPlural
				} else {
					strings.orderCountSingular
				}
				strings.getString(pluralOrSingular, orderCountInfo.count.toString())
			}
		}
		// A validity of 30 days gives validForDaysMsg with "30", while 1 or fewer days uses
		// validityDay.
		val validityWithIndefiniteOnTop = if (campaign.validForDays > 1) {
			strings.getString(strings.validForDaysMsg, campaign.validForDays.toString())
		} else {
			strings.getString(strings.validityDay, campaign.validForDays.toString())
		}
		val vehicleIcons = vehicleVMMapper.getVehicleIcons(campaign, experiment)
		val applicableVehicles = vehicleVMMapper.getApplicableVehicleText(campaign, experiment)
		return NotSubscribedVM.ActiveCampaignVM(
			uuid = campaign.uuid,
			orderCountText = orderCountText,
			validityText = validityWithIndefiniteOnTop,
			vehicleIcons = vehicleIcons,
			applicableVehicleText = applicableVehicles,
			buyForText = strings.buyFor,
			buyAmount = campaign.joiningFee.toCurrencyString(),
			isSelected = expanded,
			campaignName = campaign.campaignName ?: ""
		)
	}

	/**
	 * Looks up the campaign by uuid in the state and returns null when none matches. Otherwise it
	 * builds the plan card to reuse its icons, vehicle text and formatted amount.
	 */
	fun getConfirmationVM(
		state: NotSubscribedState,
		uuid: String,
		experiment: AppConfig.PorterGoldExperiment
	): ConfirmSubscriptionVM? {
		val campaigns = state.subscription.campaigns.firstOrNull { it.uuid == uuid } ?: return null

		val campaign = getActiveCampaign(campaigns, experiment, state.selectedCampaign?.uuid == campaigns.uuid)
		val amountToBuy = campaign.buyAmount
		val description = describeStrategy(campaigns.computeStrategy)
		// The subtitle template takes two arguments: the discount text, then the validity in days
		// with plural or singular wording. A percent strategy uses the bounded message, passing
		// percentage and formatted cap, only when a cap exists. A flat strategy reuses the
		// save-upto message with its amount.
		val subtitleHeader = strings.getString(
			strings.saveUptoAmountForNextOrdersMsg,
			when (val computeStrategy = campaigns.computeStrategy) {
				is ComputeStrategy.PercentComputeStrategy -> {
					if (computeStrategy.maxAllowedDiscount == null)
					{
						strings.getString(
							strings.percentageUnboundedMsg,
							computeStrategy.percentage.toString()
						)
					}
					else {
						strings.getString(
							strings.percentageBoundedMsg,
							computeStrategy.percentage.toString(),
							computeStrategy.maxAllowedDiscount?.toCurrencyString()?: ""
						)
					}
				}
				is ComputeStrategy.FlatComputeStrategy -> {
					strings.getString(
						strings.saveUptoAmount,
						computeStrategy.amount.toCurrencyString()
					)
				}
			},
			strings.getString(
				if (campaigns.validForDays > 1) strings.dayPlural else strings.daySingular,
				campaigns.validForDays.toString()
			)
		)

		// The button label and the added-amount text both embed the same formatted joining fee.
		return ConfirmSubscriptionVM(
			title = description,
			subtitle = subtitleHeader,
			vehicleIcons = campaign.vehicleIcons,
			applicableOnVehicleTxt = campaign.applicableVehicleText,
			proceedToBuyBtnLabel = strings.getString(strings.proceedToBuyForMsg, amountToBuy),
			amountWillBeAddedTxt = strings.getString(strings.amountAddedInNextTripsMsg, amountToBuy),
			porterGoldExperiment = experiment
		)
	}
}
