/*
 * Builds a POST that submits answers for one form attached to a message, choosing the open or
 * group channel endpoint by channel type. The body wraps a single entry, made of the form key and
 * the answer map, inside a "forms" array. requestBody rebuilds it on every read.
 */
package com.sendbird.android.internal.network.commands.api.message

import com.sendbird.android.channel.ChannelType
import com.sendbird.android.internal.network.commands.PostRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.toJsonObject
import com.sendbird.android.internal.utils.toRequestBody
import com.sendbird.android.internal.utils.urlEncodeUtf8
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.okhttp3.RequestBody

internal class SubmitFormRequest(
    channelType: ChannelType,
    channelUrl: String,
    requestId: Long,
    private val formKey: String,
    private val answers: Map<String, String>
) : PostRequest {
    override val url: String

    override val requestBody: RequestBody
        get() = JsonObject().apply {
            // The array always holds exactly one element, so each request submits a single form.
            add(
                "forms",
                JsonArray().apply {
                    add(
                        JsonObject().apply {
                            addProperty("form_key", formKey)
                            // The answer map is turned into a nested JSON object under "data" by
                            // toJsonObject, rather than being sent as a string.
                            add("data", answers.toJsonObject())
                        }
                    )
                }
            )
        }.toRequestBody()

    override val isCurrentUserRequired: Boolean
        get() = false

    init {
        // Only ChannelType.OPEN selects the open channel path; every other type falls through to
        // the group channel path. Both templates take the encoded channel URL, then requestId.
        url = if (channelType == ChannelType.OPEN) {
            API.OPENCHANNELS_CHANNELURL_MESSAGES_SUBMITFORM
                .publicUrl().format(channelUrl.urlEncodeUtf8(), requestId)
        } else {
            API.GROUPCHANNELS_CHANNELURL_MESSAGES_SUBMITFORM
                .publicUrl().format(channelUrl.urlEncodeUtf8(), requestId)
        }
    }
}
