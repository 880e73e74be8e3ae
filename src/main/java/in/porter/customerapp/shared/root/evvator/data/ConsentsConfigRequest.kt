/*
 * Serializable request that groups ChannelRequest entries under one message type, with the JSON
 * key message_type.
 */
package `in`.porter.customerapp.shared.root.evvator.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConsentsConfigRequest(
    @SerialName("message_type")
    val messageType: String,
    val channels: List<ChannelRequest>
)
