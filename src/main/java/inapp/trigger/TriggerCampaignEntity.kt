/*
 * Holds one triggered campaign's state: its path JSON, primary event time, expiry,
 * secondary-condition window, job id and the last primary event, which may be null.
 */
package inapp.trigger

import app.campaign.evaluation.CampaignType
import com.moengage.core.internal.model.Event
import org.json.JSONObject

data class TriggerCampaignEntity(
    val campaignId:String,
    val campaignModule:CampaignType,
    val campaignPath: JSONObject,
    val primaryEventTime:Long,
    val campaignExpiryTime:Long,
    val allowedDurationForSecondaryCondition:Long,
    val jobId:Int,
    val lastPerformedPrimaryEvent:Event?
)
