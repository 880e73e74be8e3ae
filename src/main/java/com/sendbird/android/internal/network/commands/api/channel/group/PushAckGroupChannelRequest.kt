/*
 * Reports a push-notification event back to the server with a POST to the push delivery endpoint.
 * The tracking id and device token always go into the body. The optional values go through the
 * addIfNonNull and addIfNotEmpty helpers, and eventType contributes its value field. The request
 * does not need a current user or a session refresh, and it can carry its own session key in a
 * header.
 */
package com.sendbird.android.internal.network.commands.api.channel.group

import com.sendbird.android.internal.network.commands.PostRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.stats.PushEventType
import com.sendbird.android.internal.utils.addIfNonNull
import com.sendbird.android.internal.utils.addIfNotEmpty
import com.sendbird.android.internal.utils.toRequestBody
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.okhttp3.RequestBody

internal class PushAckGroupChannelRequest(
    private val pushToken: String,
    private val pushTrackingId: String,
    private val tempSessionKey: String?,
    private val channelKey: String?,
    private val templateKey: String?,
    private val eventType: PushEventType?,
    private val messageId: Long?,
    private val notificationEventDeadline: Long?,
    private val allowedPushNotification: Boolean?
) : PostRequest {
    override val url: String = API.PUSH_DELIVERY.url(true)
    override val customHeader: Map<String, String>
        get() = if (!tempSessionKey.isNullOrEmpty()) mapOf("Session-Key" to tempSessionKey) else emptyMap()

    override val autoRefreshSession: Boolean = false
    override val isCurrentUserRequired: Boolean = false

    override val requestBody: RequestBody
        get() = JsonObject().apply {
            addProperty("push_tracking_id", pushTrackingId)
            addProperty("device_token", pushToken)
            addIfNonNull("message_id", messageId)
            addIfNotEmpty("channel_key", channelKey)
            addIfNotEmpty("template_key", templateKey)
            addIfNonNull("notification_event_deadline", notificationEventDeadline)
            addIfNonNull("event_type", eventType?.value)
            addIfNonNull("allowed_push_notification", allowedPushNotification)
        }.toRequestBody()
}
