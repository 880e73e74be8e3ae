/*
 * Request for a single campaign, built from an existing BaseRequest. Only the campaign id and
 * device type must be given; the screen name, contexts, trigger meta and campaign context default
 * to null.
 */
package app.campaign2

import campaign.CampaignContext
import app.request.BaseRequest
import app.session4.InAppType
import app.style2.TriggerMeta
import device.DeviceType

class CampaignRequest(
    baseRequest: BaseRequest,
    val campaignId: String,
    val screenName: String? = null,
    val contextList: Set<String>? = null,
    val triggerMeta: TriggerMeta? = null,
    val campaignContext: CampaignContext? = null,
    val deviceType: DeviceType,
    inAppType: InAppType? = null,
) : BaseRequest(baseRequest)
