// Stand-in for the MoEngage in-app SDK's HTML and native campaign payloads (the SDK is not served by
// any registry): the common fields, with the page of an HTML campaign or the layout JSON of a native
// one.
package app.style2

import app.session4.InAppType
import campaign.CampaignContext
import org.json.JSONObject

class HtmlCampaign(
    campaignId: String,
    campaignName: String,
    templateType: String,
    dismissInterval: Long,
    campaignContext: CampaignContext,
    val htmlPayload: String,
) : Campaign2(campaignId, campaignName, templateType, dismissInterval, InAppType.HTML, campaignContext)

class NativeCampaign(
    campaignId: String,
    campaignName: String,
    templateType: String,
    dismissInterval: Long,
    campaignContext: CampaignContext,
    val layoutPayload: JSONObject,
) : Campaign2(campaignId, campaignName, templateType, dismissInterval, InAppType.NATIVE, campaignContext)
