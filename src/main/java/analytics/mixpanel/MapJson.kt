/*
 * Copies a map into a JSONObject as strings, so a null value becomes the text null.
 */
package analytics.mixpanel

import org.json.JSONObject

fun Map<String, Any?>.toJson(): JSONObject {
    val jsonObject = JSONObject()
    this.entries.forEach { (key, value) ->
        jsonObject.put(key, value.toString())
    }
    return jsonObject
}
