package app.campaign.evaluation

import org.json.JSONObject

/**
 * Model class of a node in a campaign path
 *
 * @property eventName, status event name
 * @property eventAttribute, Attribute of the event
 * @property eventType, type of the event
 * @property nodeType, type of the node
 * @property hasNodeMatched, set if the condition is matched
 * @property nextNodes, nodes that follow this node
 */
data class EventNode(
    val eventName: String,
    val eventAttribute: JSONObject?,
    val eventType: ExecutionStatus,
    val nodeType: PathType,
    var hasNodeMatched: Boolean,
    val nextNodes: Set<EventNode>
)
