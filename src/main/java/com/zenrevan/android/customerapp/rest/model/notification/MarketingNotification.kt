/*
 * Jackson builds this class when a notification's type is "marketing". It carries a title, a body,
 * optional image and content links, a deep link and a receiver.
 */
package com.zenrevan.android.customerapp.rest.model.notification

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * Constructor parameters map the JSON keys pt, pm, image_link and content_link, then pass
 * unchanged to SimpleNotification in its parameter order. bundleUUID stays private and only
 * reaches the superclass.
 */
@StabilityInferred(parameters = 1)
@JsonTypeName("marketing")
data class MarketingNotification @JsonCreator constructor(
    @JsonProperty("message_id") override val messageId: Int,
    @JsonProperty("pt") override val title: String,
    @JsonProperty("pm") override val message: String,
    @JsonProperty("image_link") override val imageUrl: String?,
    @JsonProperty("content_link")override val contentUrl: String?,
    @JsonProperty("deep_link") override val deepLink: String?,
    @JsonProperty("notification_receiver") override val notificationReceiver: String?,
    @JsonProperty("bundle_uuid") private val bundleUUID: String?
) : SimpleNotification(messageId, title, message, imageUrl, contentUrl, deepLink, notificationReceiver, bundleUUID)
