// Stand-in for the MoEngage in-app SDK's CampaignEntity (the SDK is not served by any registry): a
// campaign as it is synced and stored, with its raw meta payload; written from CampaignJsonMapper,
// which builds it.
package app.style2

import model.CampaignState

class CampaignEntity(
    val id: Long,
    val campaignId: String,
    val campaignType: String,
    val status: String,
    val templateType: String,
    val state: CampaignState,
    val priority: Long,
    val lastUpdatedTime: Long,
    val deletionTime: Long,
    val insertedTimeInSeconds: Long,
    val metaPayload: String,
)
