/*
 * Model for the "update_order_location_approval" notification. It carries a title, a message, an
 * order id, a nested LocationDetails, labels for the accept and reject buttons, a redirect flag, a
 * UserPersona and a flow id. Every field is non-nullable. Unlike its neighbours, this is a plain
 * class rather than a data class, so instances compare by identity and have no copy().
 */
package com.zenrevan.android.customerapp.rest.model.notification

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import `in`.porter.customerapp.shared.model.UserPersona

@JsonTypeName("update_order_location_approval")
@Suppress("LongParameterList")
class UpdateOrderEldeNoNotification(
  @JsonProperty("message_id") @get:JsonProperty("message_id") override val messageId: Int,
  @JsonProperty("notification_title") @get:JsonProperty("notification_title") val notificationTitle: String,
  @JsonProperty("notification_message") @get:JsonProperty("notification_message") val notificationMessage: String,
  @JsonProperty("order_id") @get:JsonProperty("order_id") val orderId: String,
  @JsonProperty("location_details") @get:JsonProperty("location_details") val locationDetails: LocationDetails,
  @JsonProperty("accept_button") @get:JsonProperty("accept_button") val acceptButton: String,
  @JsonProperty("reject_button") @get:JsonProperty("reject_button") val rejectButton: String,
  @JsonProperty("should_redirect_on_notification_click") @get:JsonProperty("should_redirect_on_notification_click") val shouldRedirectOnNotificationClick: Boolean,
  @JsonProperty("user_persona") @get:JsonProperty("user_persona") val userPersona: UserPersona,
  @JsonProperty("flow_uuid") @get:JsonProperty("flow_uuid") val flowUUID: String
) : Notification(messageId)
