/*
 * Campaign id and attributes together with a session start time and a version string.
 */
package nortavan

import org.json.JSONObject

data class NortaVanMeta(
    val campaignId: String,
    val campaignAttributes: JSONObject,
    val sessionStartTime: Long,
    val nortaVanVersion: String
)
