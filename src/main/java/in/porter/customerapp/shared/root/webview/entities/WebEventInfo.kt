/*
 * Holds a named event with optional attribute and metric maps for kotlinx serialization.
 */
package `in`.porter.customerapp.shared.root.webview.entities

import `in`.porter.customerapp.shared.serializers.MapOfAnySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both maps default to null, so input without them still decodes; their Any values need
 * MapOfAnySerializer.
 */
@Serializable
data class WebEventInfo(
    @SerialName("event_name")
    val eventName: String,
    @Serializable(with = MapOfAnySerializer::class)
    val attributes: Map<String, Any>? = null,
    @Serializable(with = MapOfAnySerializer::class)
    val metrics: Map<String, Any>? = null
)
