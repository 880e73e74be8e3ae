/*
 * Maps a payload tagged profile onto a SimpleNotification, reading the short keys pt and pm into
 * title and message and passing every field, bundleUUID included, up to the parent constructor.
 */
package com.zenrevan.android.customerapp.rest.model.notification

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * Apart from messageId, title and message, every field is nullable, so payloads without links,
 * receiver or bundle_uuid still deserialize.
 */
@JsonTypeName("profile")
data class ProfileNotification @JsonCreator constructor(
    @JsonProperty("message_id")
    override val messageId: Int,
    @JsonProperty("pt")
    override val title: String,
    @JsonProperty("pm")
    override val message: String,
    @JsonProperty("image_link")
    override val imageUrl: String?,
    @JsonProperty("content_link")
    override val contentUrl: String?,
    @JsonProperty("deep_link")
    override val deepLink: String?,
    @JsonProperty("notification_receiver")
    override val notificationReceiver: String?,
    @JsonProperty("bundle_uuid")
    val bundleUUID: String?,
) : SimpleNotification(
    messageId = messageId,
    title = title,
    message = message,
    imageUrl = imageUrl,
    contentUrl = contentUrl,
    deepLink = deepLink,
    notificationReceiver = notificationReceiver,
    bundleUUID = bundleUUID
)
