/*
 * Indexes campaign paths so that an event name can be mapped to the campaigns whose paths contain
 * it. addCacheForCampaignPath walks every node reachable from a path's root nodes. It records the
 * campaign id under the event name in primaryEvents or secondaryEvents, depending on node type,
 * then stores the whole path by campaign id. removeCacheForCampaign undoes both steps. The maps
 * and the pending collections are public and mutable, so callers read and change this shared state
 * directly.
 */
package trigger

import app.campaign.evaluation.CampaignEvaluationListener
import app.campaign.evaluation.CampaignPathInfo
import app.campaign.evaluation.EventNode
import app.campaign.evaluation.PathType
import app.campaign.evaluation.TriggerType
import com.moengage.core.internal.model.Event
import sdk.core.InstanceContext
import java.util.Stack

internal class CampaignPathCache(
    private val sdkInstance: InstanceContext, val campaignEvaluationListener: CampaignEvaluationListener
) {

    private val tag = "TriggerEvaluator_1.3.1_CampaignModuleCache"

    // Event name to ids of the campaigns having it in their path
    val primaryEvents = mutableMapOf<String, MutableSet<String>>()
    val secondaryEvents = mutableMapOf<String, MutableSet<String>>()

    // Campaign Paths
    val campaignPaths = mutableMapOf<String, CampaignPathInfo>()

    //pending events to be evaluated
    val pendingEventsForEvaluation = mutableSetOf<Event>()

    //pending campaign for evaluation only on trigger points
    val pendingCampaignsForEvaluation = mutableMapOf<String, TriggerType>()

    //flag to know if campaign paths are available for evaluation
    var isPathAvailableForEvaluation = false

    fun addCacheForCampaignPath(campaignPathInfo: CampaignPathInfo) {
        sdkInstance.logger.log { "$tag addCacheForCampaignPath() : ${campaignPathInfo.campaignId}" }
        // A stack gives a depth-first walk over the path. A node reached through several parents
        // is visited once per route, which only re-adds the same id to a set.
        val pendingNodes = Stack<EventNode>()
        pendingNodes.addAll(campaignPathInfo.campaignPath)

        while (pendingNodes.isNotEmpty()) {
            val eventNode = pendingNodes.pop()
            when (eventNode.nodeType) {
                // Gets or creates the set for this event name, then adds the id. For example,
                // campaigns A and B both having primary event X leave primaryEvents[X] = {A, B}.
                // Nodes of any other type are not indexed, but their children are still walked.
                PathType.PRIMARY -> primaryEvents[eventNode.eventName] = (primaryEvents[eventNode.eventName]
                    ?: mutableSetOf()).apply { this.add(campaignPathInfo.campaignId) }
                PathType.SECONDARY -> secondaryEvents[eventNode.eventName] = (secondaryEvents[eventNode.eventName]
                    ?: mutableSetOf()).apply { this.add(campaignPathInfo.campaignId) }
                else -> {
                }
            }
            pendingNodes.addAll(eventNode.nextNodes)
        }
        campaignPaths[campaignPathInfo.campaignId] = campaignPathInfo
    }

    fun removeCacheForCampaign(campaignId: String) {
        sdkInstance.logger.log { "$tag removeCampaignFromCache() : $campaignId" }
        // Only removes the id from each set, so an event key whose set becomes empty stays in the
        // map.
        primaryEvents.forEach { it.value.remove(campaignId) }
        secondaryEvents.forEach { it.value.remove(campaignId) }
        campaignPaths.remove(campaignId)
    }
}
