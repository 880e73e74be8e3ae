/*
 * Records subscription campaign events through the injected tracker, each under the same tag and
 * with a fixed screen_name attribute merged in. The three join-flow methods add the campaign id.
 * The two experiment methods add the active campaign's uuid, or null when there is no active
 * campaign, along with the experiment value itself.
 */
package app.subscription2

import analytics.AnalyticsTracker
import `in`.porter.customerapp.shared.model.AppConfig
import subscription3.NotSubscribedVM

public class SubscriptionAnalytics(private val analyticsManager: AnalyticsTracker) {
  private val commonAttributes = mapOf(
    "screen_name" to "s_porter_gold"
  )

  fun trackCampaignJoinCancelClick(campaignUuid: String) {
    val allAttributes = commonAttributes + mapOf("id" to campaignUuid)
    analyticsManager.recordEvent(
      eventName = "b_campaign_join_cancel_click",
      params = allAttributes,
      tag = "AppEventLog.CustomerApp.SubscriptionAnalytics"
    )
  }

  fun trackCampaignJoinClick(campaignUuid: String) {
    val allAttributes = commonAttributes + mapOf("id" to campaignUuid)
    analyticsManager.recordEvent(
      eventName = "b_campaign_join_click",
      params = allAttributes,
      tag = "AppEventLog.CustomerApp.SubscriptionAnalytics"
    )
  }

  fun trackCampaignJoinConfirmClick(campaignUuid: String) {
    val allAttributes = commonAttributes + mapOf("id" to campaignUuid)
    analyticsManager.recordEvent(
      eventName = "b_campaign_join_confirm_click",
      params = allAttributes,
      tag = "AppEventLog.CustomerApp.SubscriptionAnalytics"
    )
  }

  fun trackExperimentCampaignSelection(activeCampaign: NotSubscribedVM.ActiveCampaignVM?, experiment: AppConfig.PorterGoldExperiment) {
    // The experiment enum goes in as an object, not a string, and the map holds nullable values
    // because the uuid can be null.
    val experimentAttributes = mapOf("id" to activeCampaign?.uuid, "experiment_type" to experiment)
    val allAttributes = commonAttributes + experimentAttributes
    analyticsManager.recordEvent(
      eventName = "b_experiment_campaign_selection",
      params = allAttributes,
      tag = "AppEventLog.CustomerApp.SubscriptionAnalytics"
    )
  }

  fun trackExperimentCampaignBuyClick(activeCampaign: NotSubscribedVM.ActiveCampaignVM?, experiment: AppConfig.PorterGoldExperiment) {
    val experimentAttributes = mapOf("id" to activeCampaign?.uuid, "experiment_type" to experiment)
    val allAttributes = commonAttributes + experimentAttributes
    // The event name differs from the method name: a buy click is logged as a join click with an
    // experiment suffix.
    analyticsManager.recordEvent(
      eventName = "b_campaign_join_click_experiment",
      params = allAttributes,
      tag = "AppEventLog.CustomerApp.SubscriptionAnalytics"
    )
  }
}
