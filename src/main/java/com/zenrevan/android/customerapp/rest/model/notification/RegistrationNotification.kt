/*
 * Internal Jackson model for the "registration" type; it reads only "message_id", which it
 * forwards to Notification, and it carries no other data.
 */
package com.zenrevan.android.customerapp.rest.model.notification

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("registration")
internal data class RegistrationNotification @JsonCreator constructor(
  @JsonProperty("message_id")
  override val messageId: Int
) : Notification(messageId)
