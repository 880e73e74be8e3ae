// Stand-in for the MoEngage in-app SDK's CampaignContext (the SDK is not served by any registry): the
// campaign's context object, as JSON and as a map; written from CampaignJsonMapper, which builds it.
package campaign

import org.json.JSONObject

class CampaignContext(val campaignId: String, val payload: JSONObject, val payloadMap: Map<String, Any>)
