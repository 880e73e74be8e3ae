/*
 * One named event with its JSON attributes, a state snapshot and a timestamp string.
 */
package nortavan

import org.json.JSONObject

data class NortaVanEvent(
    val name: String,
    val attributes: JSONObject,
    val currentState: CurrentState,
    val timestamp: String
)
