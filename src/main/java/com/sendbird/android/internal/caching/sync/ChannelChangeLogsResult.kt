/*
 * Parses one page of a group channel changelog response. Updated channels are written through
 * ChannelManager, either to memory and the database or to the database only. Deleted channel URLs
 * are removed from the channel cache. The result carries the channels read back from the cache,
 * the upserted URLs, the deleted URLs and the paging fields has_more and next.
 */
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.caching.ChannelUpsertMode
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.utils.getAsJsonObjectList
import com.sendbird.android.internal.utils.getAsStringList
import com.sendbird.android.internal.utils.getBooleanOrDefault
import com.sendbird.android.internal.utils.getLongOrNull
import com.sendbird.android.internal.utils.getStringOrNull
import com.sendbird.android.shadow.com.google.gson.JsonObject

data class ChannelChangeLogsResult(
    val updatedChannels: List<GroupChannel>,
    val updatedChannelUrls: List<String>,
    val deletedChannelUrls: List<String>,
    val hasMore: Boolean,
    val token: String?
) {
    companion object {
        @Throws(SendbirdException::class)
        fun newInstance(
            channelManager: ChannelManager,
            jsonObject: JsonObject,
            keepInMemory: Boolean
        ): ChannelChangeLogsResult {
            Logger.dev("ChannelChangeLogsResult::newInstance(keepInMem=$keepInMemory): $jsonObject")

            // Prepare ChannelChangeLog's channels
            val changeLogTime = jsonObject.getLongOrNull("ts")
            // When the response has a ts, it is added to every updated channel object before the
            // upsert. If updated is absent, the empty default yields no channels.
            val updatedChannels = jsonObject.getAsJsonObjectList("updated", emptyList()).apply {
                // ts is same for all channel in this changelogs
                if (changeLogTime != null) {
                    forEach { it.addProperty("ts", changeLogTime) }
                }
            }
            val upsertedUrls = channelManager.upsertChannelsFromJson(
                updatedChannels,
                if (keepInMemory) ChannelUpsertMode.MEMORY_AND_DB else ChannelUpsertMode.DB
            )
            // Only URLs that the cache returns and that are group channels survive, so
            // updatedChannels can be shorter than updatedChannelUrls.
            val updated = upsertedUrls.mapNotNull { channelManager.channelCacheManager.getChannelFromCache(it, false) }
                .filterIsInstance<GroupChannel>()

            // delete channels
            val deletedUrls = jsonObject.getAsStringList("deleted", emptyList())
            // Deletion happens here, during parsing, before the caller sees the result.
            channelManager.channelCacheManager.deleteChannels(deletedUrls)

            // fetch result metadata
            val hasMore = jsonObject.getBooleanOrDefault("has_more", false)
            // next becomes the token for the following request and is null when the field is
            // missing.
            val next = jsonObject.getStringOrNull("next")

            return ChannelChangeLogsResult(
                updated,
                upsertedUrls,
                deletedUrls,
                hasMore,
                next
            )
        }
    }
}
