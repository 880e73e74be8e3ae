/*
 * Describes the screen state for a user without a subscription. The offer, last-savings and buy
 * sections are nullable, so a null value leaves that section with no data. All campaigns are kept
 * in one list, and each campaign marks its own selection.
 */
package subscription3

import app.scroll.HelpState
import `in`.porter.customerapp.shared.model.AppConfig

data class NotSubscribedVM(
    val offerDetailsVM: OfferDetailsVM?,
    val lastSavingsVM: LastSavingsVM?,
    val campaignLabel: String,
    val campaigns: List<ActiveCampaignVM>,
    val showScrollToBottom: Boolean,
    val experiment: AppConfig.PorterGoldExperiment,
    val buyCampaignVM: BuyCampaignVM?,
    val applicableVehicleTextExperiment: String,
) {

    /**
     * A null saveUpto means there is no savings cap text to show beside the percentage.
     */
    data class OfferDetailsVM(
        val label: String,
        val offerPercentage: String,
        val saveUpto: String?
    )

    data class LastSavingsVM(
        val label: String,
        val lastTimeSavedTxt: String
    )

    /**
     * The amount is a preformatted string and not a number.
     */
    data class BuyCampaignVM(
        val buyNowTxt: String,
        val amount: String
    )

    /**
     * The uuid identifies the campaign, and isSelected marks the chosen entry within the campaigns
     * list.
     */
    data class ActiveCampaignVM(
        val uuid: String,
        val orderCountText: String,
        val validityText: String,
        val vehicleIcons: List<HelpState>,
        val applicableVehicleText: String,
        val buyForText: String,
        val buyAmount: String,
        val isSelected: Boolean,
        val campaignName: String
    )
}
