/*
 * Serializable payload that reports one message, by numeric id and type string, together with what
 * happened to it, using snake_case JSON keys.
 */
package `in`.porter.customerapp.shared.fcm.trackers.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DalraNiaRequest(
    @SerialName("message_id")
    val messageId: Int,
    @SerialName("message_type")
    val messageType: String,
    @SerialName("event_type")
    val eventType: EventType,
) {

    /**
     * Constants serialize as their lowercase SerialName strings, so renaming a constant leaves the
     * wire value unchanged.
     */
    @Serializable
    enum class EventType {
        @SerialName("displayed")
        DISPLAYED,

        @SerialName("clicked")
        CLICKED,

        @SerialName("discarded")
        DISCARDED,

        @SerialName("expired")
        EXPIRED,
    }
}
