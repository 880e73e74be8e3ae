/*
 * Sealed base for notifications that share a title ("pt"), a message ("pm"), optional image,
 * content and deep links and a receiver. Subclasses live in this package and module and may
 * override the open properties. messageId is a plain constructor parameter forwarded to
 * Notification.
 */
package com.zenrevan.android.customerapp.rest.model.notification

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

@SuppressWarnings("LongParameterList")
sealed class SimpleNotification @JsonCreator constructor(
  @JsonProperty("message_id") messageId: Int,
  @JsonProperty("pt") @get:JsonProperty("pt") open val title: String,
  @JsonProperty("pm") @get:JsonProperty("pm") open val message: String,
  @JsonProperty("image_link") @get:JsonProperty("image_link") open val imageUrl: String?,
  @JsonProperty("content_link") @get:JsonProperty("content_link") open val contentUrl: String?,
  @JsonProperty("deep_link") @get:JsonProperty("deep_link") open val deepLink: String?,
  @JsonProperty("notification_receiver") @get:JsonProperty("notification_receiver") open val notificationReceiver: String?,
  @JsonProperty("bundle_uuid") bundleUUID: String?
) : Notification(messageId) {
  companion object
}
