/*
 * Builds a PUT that changes the rating and optional comment of an existing feedback entry,
 * addressed by channel URL, message id and feedback id. It uses the same endpoint template as the
 * delete request but sends a filled JSON body instead of an empty one.
 */
package com.sendbird.android.internal.network.commands.api.message

import com.sendbird.android.internal.network.commands.PutRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.addIfNonNull
import com.sendbird.android.internal.utils.toRequestBody
import com.sendbird.android.internal.utils.urlEncodeUtf8
import com.sendbird.android.message.FeedbackRating
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.okhttp3.RequestBody

internal class UpdateFeedbackRequest(
    channelUrl: String,
    messageId: Long,
    feedbackId: Long,
    private val feedbackRating: FeedbackRating,
    private val feedbackComment: String?
) : PutRequest {
    override val url: String

    override val requestBody: RequestBody
        get() = JsonObject().apply {
            addProperty("rating", feedbackRating.value)
            // As in the submit request, the rating is always sent, while the comment goes through
            // addIfNonNull.
            addIfNonNull("comment", feedbackComment)
        }.toRequestBody()

    override val isCurrentUserRequired: Boolean
        get() = false

    init {
        // Arguments follow the template's order: the encoded channel URL, then the message id,
        // then the feedback id.
        url = API.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_FEEDBACKS_FEEDBACKID.publicUrl()
            .format(channelUrl.urlEncodeUtf8(), messageId, feedbackId)
    }
}
