/*
 * Groups the events of one campaign with that campaign's JSON attributes.
 */
package nortavan

import org.json.JSONObject

data class NortaVanBatch(
    val campaignId: String,
    val campaignAttributes: JSONObject,
    val events: List<NortaVanEvent>
)
