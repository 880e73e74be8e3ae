package app.campaign.evaluation

import org.json.JSONObject

/**
 * Model class to set only the needed event information
 *
 * @property name, Name of the event
 * @property attributes, attributes of the event
 */
internal data class EnrichedEvent(
    val name: String,
    val attributes: JSONObject
)
