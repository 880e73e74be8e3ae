/*
 * Pages through the group channel list on the server in a blocking loop and stores each page of
 * channels in the local cache. The query's token acts as the cursor. run holds this object's lock,
 * marks the sync RUNNING and calls nextBlocking while shouldContinueLoading allows it. Each page's
 * upserted strings, the new token and hasNext are passed to the handler. nextBlocking rewrites
 * query.token and query.hasNext, which decide both when the loop stops and whether the final
 * lifecycle is DONE or DISPOSED.
 */
package com.sendbird.android.internal.caching.sync

import androidx.annotation.WorkerThread
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.caching.ChannelUpsertMode
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.channel.lastSyncedToken
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.client.OkHttpType
import com.sendbird.android.internal.network.commands.api.query.channel.GetGroupChannelListRequest
import com.sendbird.android.internal.pref.LocalCachePrefs
import com.sendbird.android.internal.utils.addIfNonNull
import com.sendbird.android.internal.utils.getAsJsonObjectList
import com.sendbird.android.internal.utils.getLongOrNull
import com.sendbird.android.internal.utils.getStringOrDefault
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.shadow.com.google.gson.JsonObject

internal class ChannelSync(
    context: SendbirdContext,
    channelManager: ChannelManager,
    internal val query: GroupChannelListQuery,
    private val syncTag: String,
    private val keepChannelsInMemory: Boolean,
) : BaseSync<ChannelSyncResult>(context, channelManager) {
    /**
     * Copied onto every request that nextBlocking builds, so it must be set before run to affect
     * the requests; it defaults to true.
     */
    internal var isPaidCall = true

    override fun getTag(): String = this::class.simpleName.orEmpty()

    @WorkerThread
    override fun run(handler: RunLoopHandler<ChannelSyncResult>?) = synchronized(this) {
        Logger.dt(
            PredefinedTag.CHANNEL_SYNC,
            "[$syncTag] query order: ${query.order}, limit: ${query.limit}, hasNext: ${query.hasNext}"
        )
        changeLifecycle(SyncLifeCycle.RUNNING)
        try {
            // Checked before every page, so a lifecycle change, turning off the local cache, or
            // hasNext becoming false stops the loop once the current page is done.
            while (shouldContinueLoading()) {
                val result = try {
                    nextBlocking()
                } catch (e: Exception) {
                    // the stored token is no longer valid: restart the sync from the beginning
                    if (e is SendbirdException && e.code == 400111) {
                        // The persisted token under the order-specific key is cleared along with
                        // the in-memory one, and hasNext is forced to true, so the next iteration
                        // asks for the first page; continue skips the handler for the failed
                        // attempt.
                        query.token = ""

                        LocalCachePrefs.putString(query.order.lastSyncedToken(), "")
                        query.hasNext = true
                        continue
                    }
                    // Any other failure is wrapped and leaves the loop; the finally block still
                    // sets the lifecycle.
                    throw SendbirdException(e)
                }
                Logger.dt(
                    PredefinedTag.CHANNEL_SYNC,
                    "[$syncTag] next() result list : ${result.size}," +
                            " hasNext: ${query.hasNext}, token: ${query.token}"
                )
                // With a null handler, pages are still fetched and stored, and only the
                // notification is skipped.
                handler?.onNext(ChannelSyncResult(result, query.token, query.hasNext))
            }
        } finally {
            // Only a finished cursor yields DONE. An exception, a lifecycle stop or a disabled
            // cache while hasNext is still true yields DISPOSED; for example, a failure on the
            // second page with pages left gives DISPOSED.
            if (!query.hasNext) {
                changeLifecycle(SyncLifeCycle.DONE)
            } else {
                changeLifecycle(SyncLifeCycle.DISPOSED)
            }
        }
        Logger.dt(PredefinedTag.CHANNEL_SYNC, "[$syncTag] Finished running")
    }

    override fun shouldContinueLoading(): Boolean {
        Logger.devt(
            PredefinedTag.CHANNEL_SYNC,
            "lifeCycle: ${lifeCycle}, useCache: ${context.useLocalCache}, hasNext: ${query.hasNext}"
        )
        // Adds the local-cache switch and the query's hasNext to the base class's own check.
        return super.shouldContinueLoading() && context.useLocalCache && query.hasNext
    }

    @WorkerThread
    private fun nextBlocking(): List<String> {
        Logger.devt(
            PredefinedTag.CHANNEL_SYNC,
            ">> ChannelSync[$syncTag]::nextBlocking(). hasNext: ${query.hasNext}, token: ${query.token}"
        )
        // Every filter comes from the query, so the sync fetches exactly the channel set the query
        // describes, on the BACK_SYNC client type.
        val request = GetGroupChannelListRequest(
            query.token,
            query.limit,
            query.includeEmpty,
            query.includeFrozen,
            query.order.value,
            query.metaDataOrderKeyFilter,
            query.params.filterMode,
            query.params.filter,
            query.userIdsIncludeFilterQueryType,
            query.searchQuery,
            query.searchFields,
            query.customTypeStartsWithFilter,
            query.myMemberStateFilter,
            query.channelUrlsFilter,
            query.channelNameContainsFilter,
            query.customTypesFilter,
            query.includeMetadata,
            query.superChannelFilter,
            query.publicChannelFilter,
            query.unreadChannelFilter,
            query.hiddenChannelFilter,
            query.metaDataKey,
            query.metaDataValues,
            query.metaDataValueStartsWith,
            query.includeChatNotification,
            query.createdBeforeSec,
            query.createdAfterSec,
            false,
            context.currentUser,
            OkHttpType.BACK_SYNC
        ).apply { isPaidCall = this@ChannelSync.isPaidCall }
        // A failed response is thrown here and handled by run's catch, including the token-reset
        // case.
        val json = when (val response = request.requestOrThrow()) {
            is Response.Success -> response.value
            is Response.Failure -> throw response.e
        }
        // A missing or empty "next" ends pagination. The empty token is still stored, so the last
        // result reports it.
        val token = json.getStringOrDefault("next", "")
        if (token.isEmpty()) {
            query.hasNext = false
        }
        query.token = token

        // The response-level ts, when present, is copied into each channel object before upsert;
        // with no channels the list is empty and nothing is written.
        val ts = json.getLongOrNull("ts")
        val channels = json.getAsJsonObjectList("channels", emptyList())
        channels.forEach { it.addIfNonNull("ts", ts) }

        // The returned strings become the urlList of the ChannelSyncResult built in run.
        return channelManager.upsertChannelsFromJson(
            channels,
            if (keepChannelsInMemory) ChannelUpsertMode.MEMORY_AND_DB else ChannelUpsertMode.DB
        )
    }

    override fun toString(): String {
        return "ChannelSync(query=$query) ${super.toString()}"
    }
}
