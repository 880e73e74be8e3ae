// Stand-in for the MoEngage in-app SDK's campaign payload (the SDK is not served by any registry):
// what every in-app campaign that the server sends carries, whatever its template.
package app.style2

import app.session4.InAppType
import campaign.CampaignContext

abstract class Campaign2(
    val campaignId: String,
    val campaignName: String,
    val templateType: String,
    val dismissInterval: Long,
    val inAppType: InAppType,
    val campaignContext: CampaignContext,
)
