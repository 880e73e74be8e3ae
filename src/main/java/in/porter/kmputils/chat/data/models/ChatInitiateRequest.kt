/*
 * Holds a chat-start request that serializes orderId under "id" and chatType under "type".
 */
package `in`.porter.kmputils.chat.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatInitiateRequest(
    @SerialName("id")
    val orderId: String,

    @SerialName("type")
    val chatType: ChatType,
) {

    @Serializable
    enum class ChatType {
        /**
         * Order is written and read as "ORDER".
         */
        @SerialName("ORDER")
        Order,
    }
}
