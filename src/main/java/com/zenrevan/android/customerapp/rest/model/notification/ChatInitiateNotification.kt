/*
 * Jackson notification payload with the type name chatInitiate that ties a chat to its source. The
 * message id overrides the base property and is passed to Notification, and every other field
 * keeps its snake_case key on both read and write.
 */
package com.zenrevan.android.customerapp.rest.model.notification

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import com.zenrevan.android.customerapp.rest.model.chat.ChatInfoAM

@JsonTypeName("chatInitiate")
data class ChatInitiateNotification @JsonCreator constructor(
    @JsonProperty("message_id") override val messageId: Int,
    @JsonProperty("chat") @get:JsonProperty("chat") val chatInfo: ChatInfoAM,
    @JsonProperty("source_type") @get:JsonProperty("source_type") val sourceType: SourceType,
    @JsonProperty("source_id") @get:JsonProperty("source_id") val sourceId: String
) : Notification(messageId) {
    /**
     * Only the JSON value ORDER is bound (to Order), so any other source_type fails enum binding
     * unless the mapper is configured to tolerate unknown values.
     */
    enum class SourceType {
        @JsonProperty("ORDER") Order
    }

    companion object
}
