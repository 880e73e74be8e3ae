/*
 * Jackson model for the "refresh_draft_order" push payload. Short keys map to readable names: "pt"
 * becomes title and "pm" becomes message. The getter annotations write the same keys back when the
 * object is serialised. messageId is passed up to Notification, and the mapper file turns this
 * model into other notification types.
 */
package com.zenrevan.android.customerapp.rest.model.notification

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("refresh_draft_order")
@SuppressWarnings("LongParameterList")
data class RefreshDraftOrderNotification @JsonCreator constructor(
  @JsonProperty("message_id")
  override val messageId: Int,
  @JsonProperty("draft_order_id")
  @get:JsonProperty("draft_order_id") val orderId: String,
  @JsonProperty("notificationType")
  @get:JsonProperty("notificationType") val notificationType: String?,
  @JsonProperty("pt") @get:JsonProperty("pt") val title: String?,
  @JsonProperty("pm") @get:JsonProperty("pm") val message: String?,
  @JsonProperty(
    value = "expiry_ts"
  ) @get:JsonProperty("expiry_ts") val expiryTs: Long?
) : Notification(messageId) {
  companion object
}
