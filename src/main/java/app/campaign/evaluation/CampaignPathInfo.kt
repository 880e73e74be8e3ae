package app.campaign.evaluation

import com.moengage.core.internal.model.Event

/**
 * Model class to store the path info of a campaign
 *
 * @property campaignModule, module of the campaign
 * @property campaignId, id of the campaign
 * @property campaignExpiryTime, expiry time of the campaign
 * @property campaignPath, event nodes of the campaign path
 * @property primaryEventTime, time of the primary event
 * @property allowedDurationForSecondaryCondition, allowed duration for the secondary condition
 * @property jobId, id of the scheduled job
 * @property lastPerformedPrimaryEvent, event that was last received whose name matches primary condition
 */
data class CampaignPathInfo(
    val campaignModule: CampaignType,
    val campaignId: String,
    var campaignExpiryTime: Long,
    val campaignPath: Set<EventNode>,
    var primaryEventTime: Long = -1L,
    val allowedDurationForSecondaryCondition: Long = -1L,
    var jobId: Int = -1,
    var lastPerformedPrimaryEvent: Event? = null
)
