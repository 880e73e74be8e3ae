/*
 * Jackson builds this class when a notification's type is "general". It maps the short JSON keys
 * pt and pm to title and message.
 */
package com.zenrevan.android.customerapp.rest.model.notification

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * Image and content URLs are always passed as null. bundleUUID stays private here and is only
 * handed on to SimpleNotification.
 */
@StabilityInferred(parameters = 1)
@JsonTypeName("general")
data class GeneralNotification @JsonCreator constructor(
    @JsonProperty("message_id") override val messageId: Int,
    @JsonProperty("pt") override val title: String,
    @JsonProperty("pm") override val message: String,
    @JsonProperty("notification_receiver") override val notificationReceiver: String?,
    @JsonProperty("bundle_uuid") private val bundleUUID: String?,
    @JsonProperty("deep_link") override val deepLink: String?
) : SimpleNotification(messageId, title, message, null, null, deepLink, notificationReceiver, bundleUUID)
