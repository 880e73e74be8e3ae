/*
 * Models whether chat is supported, with session details that decode to null when absent.
 */
package `in`.porter.kmputils.chat.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatInfoAM(
    @SerialName("supported") val supported: Boolean,
    @SerialName("details") val detailsAM: ChatDetailsAM? = null,
)
