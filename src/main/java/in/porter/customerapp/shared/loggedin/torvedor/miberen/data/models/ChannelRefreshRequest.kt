/*
 * Serializable request body pairing a crn with a channel UUID, sent under the JSON keys crn and
 * channel_uuid.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class ChannelRefreshRequest(
    @SerialName("crn")
    val crn: String,
    @SerialName("channel_uuid")
    val channelUuid: String,
)
