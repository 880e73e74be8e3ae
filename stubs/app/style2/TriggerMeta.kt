// Stand-in for the MoEngage in-app SDK's TriggerMeta (the SDK is not served by any registry): the
// event that triggered a campaign, which the campaign request sends along.
package app.style2

import org.json.JSONObject

class TriggerMeta(val eventName: String, val attributes: JSONObject, val timeStamp: String)
