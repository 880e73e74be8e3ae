/*
 * Builds a POST that submits feedback on a group channel message. The URL is fixed at construction
 * from the encoded channel URL and the message id. The JSON body carries the rating's value plus
 * an optional comment and is rebuilt on each read.
 */
package com.sendbird.android.internal.network.commands.api.message

import com.sendbird.android.internal.network.commands.PostRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.addIfNonNull
import com.sendbird.android.internal.utils.toRequestBody
import com.sendbird.android.internal.utils.urlEncodeUtf8
import com.sendbird.android.message.FeedbackRating
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.okhttp3.RequestBody

internal class SubmitFeedbackRequest(
    channelUrl: String,
    messageId: Long,
    private val feedbackRating: FeedbackRating,
    private val feedbackComment: String?
) : PostRequest {
    override val url: String

    override val requestBody: RequestBody
        get() = JsonObject().apply {
            // The rating is always added, using its value field; the comment instead goes through
            // addIfNonNull.
            addProperty("rating", feedbackRating.value)
            addIfNonNull("comment", feedbackComment)
        }.toRequestBody()

    override val isCurrentUserRequired: Boolean
        get() = false

    init {
        url = API.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_FEEDBACKS.publicUrl()
            .format(channelUrl.urlEncodeUtf8(), messageId)
    }
}
