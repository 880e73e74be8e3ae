/*
 * Jackson notification payload with the type name cancellation_feedback that carries an order id,
 * title and text. Its JSON keys match the property names, including the camelCase orderId, unlike
 * the snake_case keys of the other payloads.
 */
package com.zenrevan.android.customerapp.rest.model.notification

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("cancellation_feedback")
data class DrareLixNotification @JsonCreator constructor(
    @JsonProperty("message_id") override val messageId: Int,
    @JsonProperty("orderId") val orderId: String,
    @JsonProperty("title") val title: String,
    @JsonProperty("text") val text: String
) : Notification(messageId) {
    companion object
}
