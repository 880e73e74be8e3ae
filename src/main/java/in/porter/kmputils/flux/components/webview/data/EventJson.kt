/*
 * Serializable event whose name uses the JSON key event_name; its string-keyed attribute and
 * metric maps are optional and default to null.
 */
package `in`.porter.kmputils.flux.components.webview.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventJson(
    @SerialName("event_name")
    val eventName: String,
    
    val attributes: Map<String, String>? = null,
    val metrics: Map<String, String>? = null,
)
