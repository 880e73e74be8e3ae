/*
 * Holds the display values for a subscribed member's screen: the header texts, a nested block for
 * the active campaign, a scroll-to-bottom flag and the experiment variant.
 */
package scroll

import app.scroll.HelpState
import `in`.porter.customerapp.shared.model.AppConfig

data class SubscribedVM(
    val title: String,
    val subtitle: String,
    val activeCampaignVM: ActiveCampaignVM,
    val showScrollToBottom: Boolean,
    val experiment: AppConfig.PorterGoldExperiment,
) {
        /**
         * Holds pre-formatted texts for the active plan. campaignName is the only nullable field,
         * and the mapper copies it straight from the campaign.
         */
        data class ActiveCampaignVM(
            val label: String,
            val savedAmountTxt: String,
            val ordersAndDaysLeftTxt: String,
            val ordersText: String,
            val daysLeftText: String,
            val vehicleIcons: List<HelpState>,
            val applicableVehicleText: String,
            val campaignName: String?,
        )
}
