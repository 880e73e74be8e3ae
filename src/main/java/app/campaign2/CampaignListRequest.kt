/*
 * Request built from an existing BaseRequest that adds a campaign list, screen name, context set
 * and device type.
 */
package app.campaign2

import app.style2.Campaign2
import app.request.BaseRequest
import device.DeviceType

class CampaignListRequest(
    baseRequest: BaseRequest,
    val campaigns: List<Campaign2>,
    val screenName: String,
    val contexts: Set<String>,
    val deviceType: DeviceType,
) : BaseRequest(baseRequest)
