/*
 * Fetches one group channel as a feed channel with a GET that always sends the same four "true"
 * query flags. logDisabled chooses the URL variant, and logEnabled is always its inverse.
 */
package com.sendbird.android.internal.network.commands.api.channel.feed

import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.urlEncodeUtf8

internal class GetFeedChannelRequest(
    channelUrl: String,
    logDisabled: Boolean
) : GetRequest {
    override val url: String =
        API.GROUPCHANNELS_CHANNELURL.url(logDisabled).format(channelUrl.urlEncodeUtf8())
    override val params: Map<String, String>
        get() = mapOf(
            "member" to "true",
            "show_read_receipt" to "true",
            "show_delivery_receipt" to "true",
            "is_feed_channel" to "true"
        )

    override val isCurrentUserRequired = false
    override val logEnabled = !logDisabled
}
