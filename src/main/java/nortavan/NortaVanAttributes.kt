/*
 * Gathers string attributes into one JSON object; buildPayload hands back that object itself
 * rather than a copy.
 */
package nortavan

import logging.Logger
import org.json.JSONObject

class NortaVanAttributes {
    private val payload: JSONObject = JSONObject()

    internal fun addAttribute(attributeName: String, attributeValue: String) {
        try {
            payload.put(attributeName, attributeValue)
        } catch (t: Throwable) {
            Logger.print(1) { "addAttribute() : " }
        }
    }

    fun buildPayload() = payload
    override fun toString(): String {
        return buildPayload().toString()
    }
}
