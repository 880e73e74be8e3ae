/*
 * Serializable shape of one consent entry; the JSON key message_type maps to messageType, and each
 * channel decodes as ChannelResponse.
 */
package `in`.porter.customerapp.shared.root.evvator.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConsentsConfigResponse(
    @SerialName("message_type")
    val messageType: String,
    val channels: List<ChannelResponse>,
    val message: String,
    val title: String
)
