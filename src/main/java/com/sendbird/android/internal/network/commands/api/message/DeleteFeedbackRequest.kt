/*
 * Describes a DELETE of one feedback entry on a group channel message. The URL is fixed once in
 * init, while requestBody builds a fresh empty JSON object on every read.
 */
package com.sendbird.android.internal.network.commands.api.message

import com.sendbird.android.internal.network.commands.DeleteRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.toRequestBody
import com.sendbird.android.internal.utils.urlEncodeUtf8
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.okhttp3.RequestBody

internal class DeleteFeedbackRequest(channelUrl: String, messageId: Long, feedbackId: Long) : DeleteRequest {
    override val url: String

    override val requestBody: RequestBody
        get() = JsonObject().toRequestBody()

    override val isCurrentUserRequired: Boolean
        get() = false

    init {
        // The channel URL is UTF-8 URL-encoded, and the two ids are formatted in as given, in the
        // template's order.
        url = API.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_FEEDBACKS_FEEDBACKID.publicUrl()
            .format(channelUrl.urlEncodeUtf8(), messageId, feedbackId)
    }
}
