/*
 * Makes sure a group or feed channel has a message chunk around startingTs by fetching messages
 * and merging them into, or replacing, the channel's chunk. run first checks the current chunk; if
 * it already contains startingTs, the sync ends DONE without any fetch. Otherwise createNewChunk
 * fetches in both directions through the inherited runInDirection and combines the results. The
 * combined chunk is then merged via updateMessageChunk, or replaces an older existing chunk. Each
 * change is persisted with upsertChannel.
 */
package com.sendbird.android.internal.caching.sync

import androidx.annotation.WorkerThread
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageChunk
import com.sendbird.android.internal.message.mergedOrNew
import com.sendbird.android.internal.message.MessageSyncManagerImpl
import com.sendbird.android.internal.utils.Either

internal class CreateMessageChunkSync(
    context: SendbirdContext,
    channelManager: ChannelManager,
    channel: BaseChannel,
    startingTs: Long = Long.MAX_VALUE,
    prevLoopCountOrTargetTs: Either<Int, Long> = Either.Left(1),
    nextLoopCountOrTargetTs: Either<Int, Long> = Either.Left(1),
    limit: Int = MessageSyncManagerImpl.messageSyncFetchLimit,
) : MessageSync(
    context,
    channelManager,
    channel,
    startingTs,
    prevLoopCountOrTargetTs,
    nextLoopCountOrTargetTs,
    limit,
) {
    override fun getTag(): String {
        return this::class.simpleName.orEmpty()
    }

    @WorkerThread
    @Synchronized
    override fun run(handler: RunLoopHandler<MessageSyncResult>?) {
        // Stores the handler on the base class before any fetch starts.
        setRunLoopHandler(handler)

        val currentChunk = channel.eitherGroupOrFeed { groupChannel ->
            Logger.devt(
                PredefinedTag.MESSAGE_SYNC,
                "MessageChunkCreateSync:run. ${channel.url}. chunk: ${groupChannel.messageChunk}, " +
                        "super: ${groupChannel.isSuper}, startingTs: $startingTs"
            )
            groupChannel.messageChunk
        }
        // currentChunk is null when there is no chunk or the lambda did not run for this channel
        // type; in that case a fetch always happens.
        if (currentChunk != null && currentChunk.contains(startingTs)) {
            Logger.devt(PredefinedTag.MESSAGE_SYNC, "chunk exists($currentChunk) and chunk contains the startingTs($startingTs)")
            changeLifecycle(SyncLifeCycle.DONE)
            return
        }

        changeLifecycle(SyncLifeCycle.RUNNING)
        var ex: SendbirdException? = null
        try {
            Logger.devt(PredefinedTag.MESSAGE_SYNC, "creating new chunk")
            // A null result means no chunk could be built; the sync ends DONE and the channel is
            // left untouched.
            val newChunk = createNewChunk(fromTs = startingTs) ?: run {
                changeLifecycle(SyncLifeCycle.DONE)
                return
            }

            // The lambda runs only for group or feed channels. If it does not run, the null result
            // becomes false, so nothing is counted as merged.
            val isMerged = channel.eitherGroupOrFeed<Boolean?> { groupChannel ->
                Logger.devt(
                    PredefinedTag.MESSAGE_SYNC,
                    "tryMergeWithCurrentChunk. currentChunk: ${groupChannel.messageChunk}, newChunk: $newChunk"
                )
                // A successful merge is persisted at once, and the replacement branch below is
                // then skipped.
                if (groupChannel.updateMessageChunk(newChunk)) {
                    Logger.devt(PredefinedTag.MESSAGE_SYNC, "merged with existing chunk. ${groupChannel.messageChunk}")
                    channelManager.upsertChannel(channel)
                    true
                } else {
                    false
                }
            } ?: false

            // Replacement happens only when merging failed and the existing chunk is older than
            // the new one. If there is no current chunk and merging failed, nothing is replaced
            // here.
            if (!isMerged && currentChunk != null && currentChunk.isOlderThan(newChunk)) {
                channel.eitherGroupOrFeed { groupChannel ->
                    Logger.devt(
                        PredefinedTag.MESSAGE_SYNC,
                        "replace with new chunk. ${groupChannel.messageChunk}"
                    )
                    groupChannel.resetMessageChunk(newChunk)
                }
                channelManager.upsertChannel(channel)
            }
        } catch (e: Exception) {
            // Exceptions are wrapped and held so the lifecycle can be set to DISPOSED before
            // rethrowing. Other Throwables, such as Errors, set DONE and propagate unchanged.
            ex = SendbirdException(e)
        } catch (e: Throwable) {
            changeLifecycle(SyncLifeCycle.DONE)
            throw e
        }
        if (ex != null) {
            changeLifecycle(SyncLifeCycle.DISPOSED)
            throw ex
        }
        changeLifecycle(SyncLifeCycle.DONE)
        Logger.devt(
            PredefinedTag.MESSAGE_SYNC,
            "sync done for ${channel.url}. final messageChunk: ${channel.eitherGroupOrFeed { it.messageChunk }}"
        )
    }

    @WorkerThread
    private fun createNewChunk(fromTs: Long): MessageChunk? {
        Logger.devt(PredefinedTag.MESSAGE_SYNC, "Create new chunk from: $fromTs")
        // The default startingTs of Long.MAX_VALUE skips the NEXT fetch, so only the PREV
        // direction is loaded from that point.
        val nextChunk = if (fromTs != Long.MAX_VALUE)
            runInDirection(Direction.NEXT, fromTs, false)
        else
            null
        val prevChunk = runInDirection(Direction.PREV, fromTs, false)
        // Combines the two directional results, either of which may be null; the combined result
        // may itself be null, which run treats as nothing to apply.
        return nextChunk.mergedOrNew(prevChunk).apply {
            Logger.devt(
                PredefinedTag.MESSAGE_SYNC,
                "nextChunk: $nextChunk, prevChunk: $prevChunk, newChunk: $this"
            )
        }
    }

    override fun toString(): String {
        return "CreateMessageChunkSync(tag='${getTag()}') ${super.toString()}"
    }
}
