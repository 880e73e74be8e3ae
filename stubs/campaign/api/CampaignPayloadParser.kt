// Stand-in for the MoEngage in-app SDK's campaign payload parser (the SDK is not served by any
// registry): reads the common campaign fields of an HTML or a native campaign; the page and the
// native layout are not parsed here.
package campaign.api

import app.session4.InAppType
import app.style2.Campaign2
import app.style2.HtmlCampaign
import app.style2.NativeCampaign
import org.json.JSONObject

internal class CampaignPayloadParser {
    fun htmlCampaignFromJson(json: JSONObject): Campaign2 =
        HtmlCampaign(json.getString("campaign_id"), json.optLong("dismiss_interval", -1L))

    fun nativeCampaignFromJson(json: JSONObject): Campaign2 =
        NativeCampaign(json.getString("campaign_id"), json.optLong("dismiss_interval", -1L))

    /** Each campaign of the "campaigns" array, by its inapp_type; none when the array is missing. */
    fun campaignsFromPayload(json: JSONObject): List<Campaign2> {
        val campaigns = json.optJSONArray("campaigns") ?: return emptyList()
        return (0 until campaigns.length()).map { i ->
            val campaign = campaigns.getJSONObject(i)
            when (InAppType.valueOf(campaign.getString("inapp_type"))) {
                InAppType.HTML -> htmlCampaignFromJson(campaign)
                InAppType.NATIVE -> nativeCampaignFromJson(campaign)
            }
        }
    }
}
