/*
 * Marks messages in a group channel as read with a PUT. The body carries the current user's id
 * and, optionally, a list of specific message ids, both passed through the add helpers.
 */
package com.sendbird.android.internal.network.commands.api.channel.group

import com.sendbird.android.internal.network.commands.PutRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.addIfNonNull
import com.sendbird.android.internal.utils.addIfNotEmpty
import com.sendbird.android.internal.utils.toRequestBody
import com.sendbird.android.internal.utils.urlEncodeUtf8
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.okhttp3.RequestBody
import com.sendbird.android.user.User

internal class MarkAsReadRequest(
    channelUrl: String,
    override val currentUser: User?,
    private val messageIds: List<Long> = emptyList()
) : PutRequest {
    override val url: String =
        API.GROUPCHANNELS_CHANNELURL_MESSAGES_MARKASREAD.publicUrl().format(channelUrl.urlEncodeUtf8())
    /**
     * The request declares a current user required, but currentUser is nullable here. The safe
     * call hands null to addIfNonNull instead of failing.
     */
    override val isCurrentUserRequired: Boolean = true

    override val requestBody: RequestBody
        get() = JsonObject().apply {
            addIfNonNull("user_id", currentUser?.userId)
            addIfNotEmpty("message_ids", messageIds)
        }.toRequestBody()
}
