/*
 * Marketing notification, chosen when notificationType is marketing, with a title read from pt,
 * body text from pm and three optional links.
 */
package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("marketing")
class MarketingNotification @JsonCreator constructor(
    @JsonProperty("notificationType") type: Notification.Type,
    @JsonProperty("message_id") messageId: Int,
    @JsonProperty("pt") @get:JsonProperty("pt") val title: String,
    @JsonProperty("pm") @get:JsonProperty("pm") val message: String,
    @JsonProperty("image_link") @get:JsonProperty("image_link") val imageUrl: String?,
    @JsonProperty("content_link") @get:JsonProperty("content_link") val contentUrl: String?,
    @JsonProperty("deep_link") @get:JsonProperty("deep_link") val deepLink: String?
) : Notification(type = type, messageId = messageId) {
  companion object
}
