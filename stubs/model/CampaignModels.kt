// Stand-in for the MoEngage in-app SDK's campaign models (the SDK is not served by any registry): a
// synced campaign with its meta, delivery and display rules, as CampaignJsonMapper builds them.
package model

import app.session4.InAppType
import campaign.CampaignContext
import inapp.InAppOrientation
import notification4.Placement
import org.json.JSONObject
import types.CampaignSubType

class Campaign(
    val campaignType: String,
    val status: String,
    val deletionTime: Long,
    val meta: CampaignMeta,
    val state: CampaignState,
)

class CampaignMeta(
    val id: String,
    val name: String,
    val expiryTime: Long,
    val lastUpdatedTime: Long,
    val displayControl: DisplayControl,
    val templateType: String,
    val deliveryControl: DeliveryControl,
    val trigger: Trigger?,
    val campaignContext: CampaignContext?,
    val type: InAppType?,
    val orientations: Set<InAppOrientation>,
    val subType: CampaignSubType,
    val position: Placement?,
    val isTest: Boolean,
)

class DeliveryControl(val priority: Long, val frequencyCapping: FrequencyCapping)

class FrequencyCapping(val ignoreGlobalDelay: Boolean, val maxCount: Long, val delay: Long)

class DisplayControl(val displayRule: DisplayRules, val delaySeconds: Long)

class DisplayRules(val screenName: String?, val contextSet: Set<String>)

/** The trigger of a smart campaign, as the server sends it. */
class Trigger(val triggerJson: JSONObject)
