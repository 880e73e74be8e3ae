/*
 * Decides whether a cached campaign path is satisfied at a trigger point, and matches incoming
 * enriched events against an event name and attribute filter. evaluateCampaign runs its checks in
 * a fixed order: campaign expiry, then secondary-path expiry through
 * hasCampaignSecondaryPathExpired, then the path check. It returns the first result that applies,
 * so an expired campaign is reported as expired even when its path is complete.
 */
package trigger

import app.campaign.evaluation.CampaignPathInfo
import app.campaign.evaluation.EnrichedEvent
import app.campaign.evaluation.PathEvaluationResult
import app.campaign.evaluation.TriggerType
import filter.condition.AttributeMatcher
import org.json.JSONObject
import sdk.core.InstanceContext
import state.ClockUtils
import state.DensityUtils

internal class TriggerEvaluator(private val sdkInstance: InstanceContext) {

    private val tag = "TriggerEvaluator_1.3.1_Evaluator"

    /**
     *  Evaluates the campaign path for the given trigger point
     * */
    fun evaluateCampaign(
        triggerPoint: TriggerType, campaignPathInfo: CampaignPathInfo
    ): PathEvaluationResult {

        sdkInstance.logger.log { "$tag evaluateCampaign() : triggerPoint = $triggerPoint, pathInfo = $campaignPathInfo" }

        // Expiry is inclusive: an expiry time equal to the current millis already counts as
        // expired.
        if (campaignPathInfo.campaignExpiryTime <= ClockUtils.currentMillis()) {
            sdkInstance.logger.log { "$tag evaluateCampaign(): campaign expired" }
            return PathEvaluationResult.CAMPAIGN_EXPIRED
        }

        if (hasCampaignSecondaryPathExpired(campaignPathInfo)) {
            sdkInstance.logger.log { "$tag evaluateCampaign(): secondary path expired" }
            return PathEvaluationResult.SECONDARY_PATH_EXPIRED
        }

        // A new OrderHistoryItemStatusAndButtonsUpdate is built on each call. SUCCESS is returned
        // only when its doesPathExistForCampaign returns true for this trigger point and path;
        // otherwise the result is PATH_NOT_COMPLETED.
        if (OrderHistoryItemStatusAndButtonsUpdate(sdkInstance).doesPathExistForCampaign(
                triggerPoint, campaignPathInfo.campaignPath
            )
        ) {
            sdkInstance.logger.log { "$tag evaluateCampaign(): campaign evaluated with success" }

            return PathEvaluationResult.SUCCESS
        }
        sdkInstance.logger.log { "$tag evaluateCampaign(): campaign path not completed" }
        return PathEvaluationResult.PATH_NOT_COMPLETED
    }

    /**
     * Evaluate Enriched Event
     * Returns true if {eventNameToBeMatch} is matched with {event.name}
     * And match {event.attributes} with {eventAttributeToBeMatch}
     * @param event
     * @param eventNameToBeMatch
     * @param eventAttributeToBeMatch
     * @return if eventNameToBeMatch is matched with event.name and matched event.attributes with eventAttributeToBeMatch.
     */
    fun evaluateEnrichedEvent(
        event: EnrichedEvent,
        eventNameToBeMatch: String,
        eventAttributeToBeMatch: JSONObject?
    ): Boolean {
        val result: Boolean = try {
            sdkInstance.logger.log { "$tag evaluateEnrichedEvent() : event = $event, eventNameToBeMatch = $eventNameToBeMatch, eventAttributeToBeMatch = $eventAttributeToBeMatch" }
            // Names must match exactly. When DensityUtils.isNullOrEmpty reports the filter as null
            // or empty, any attributes match; otherwise AttributeMatcher decides.
            val matched = if (event.name == eventNameToBeMatch) {
                DensityUtils.isNullOrEmpty(eventAttributeToBeMatch) || AttributeMatcher(
                    eventAttributeToBeMatch!!, event.attributes
                ).evaluate()
            } else {
                false
            }
            sdkInstance.logger.log { "$tag evaluateEnrichedEvent() : $matched" }
            matched
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag evaluateEnrichedEvent() : " }
            false
        }
        return result
    }

    /**
     * Returns true if the allowed duration for the secondary condition, plus one minute,
     * has passed since the primary event.
     */

    fun hasCampaignSecondaryPathExpired(campaignPathInfo: CampaignPathInfo): Boolean {
        sdkInstance.logger.log { "$tag hasCampaignSecondaryPathExpired() :" }

        // A value of -1 in either field turns the check off. Example: a primary event at 1,000,000
        // ms with 300,000 ms allowed gives a deadline of 1,360,000 ms, which counts as expired
        // only once now exceeds it.
        val expired =
            campaignPathInfo.allowedDurationForSecondaryCondition != -1L && campaignPathInfo.primaryEventTime != -1L && (campaignPathInfo.primaryEventTime + campaignPathInfo.allowedDurationForSecondaryCondition + 60000) < ClockUtils.currentMillis()

        sdkInstance.logger.log { "$tag hasCampaignSecondaryPathExpired() : $expired" }

        return expired
    }
}
