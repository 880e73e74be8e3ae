package app.campaign.evaluation

import org.json.JSONObject

/**
 * Data class to set Campaign Information of trigger campaigns
 *
 * @property campaignId, campaignId of the campaign
 * @property triggerJson, json object of trigger condition
 * @property expiryTime, Expiry time of trigger campaign
 */
data class TriggerCampaignData internal constructor(
    val campaignId: String,
    val triggerJson: JSONObject,
    val expiryTime: Long
)
