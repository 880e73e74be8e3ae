/*
 * Keeps an in-memory, time-sorted window of one channel's messages in step with the local cache
 * and the server, and forwards every change to a registered collection handler. `initialize` runs
 * on the single `worker` thread: it loads around the starting point from the cache, reports that,
 * then loads from the API and sets `_hasPrevious`, `_hasNext` and the oldest/latest synced
 * timestamps. `loadPrevious` and `loadNext` extend the window on that same worker. After
 * reconnection, `checkChanges` requests change logs and runs a gap check, which may start
 * page-by-page fill loops on their own single-thread workers. Real-time events and local send
 * results go through `upsertMessagesToCache` and the `notify*` methods, gated by `isLive` and the
 * lifecycle. `cleanUp` shuts down all four workers and then back-syncs the cached chunk up to the
 * newest loaded message.
 */
package com.sendbird.android.collection

import android.util.Log
import androidx.annotation.AnyThread
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.sendbird.android.SortOrder
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.exception.SendbirdError
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessageCollectionHandler
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.handler.MessageCollectionInitHandler
import com.sendbird.android.handler.RemoveFailedMessagesHandler
import com.sendbird.android.internal.caching.MessageUpsertResult
import com.sendbird.android.internal.caching.sync.MessageChangeLogsResult
import com.sendbird.android.internal.caching.sync.MessageSyncLoopParams
import com.sendbird.android.internal.caching.sync.MessageSyncParams
import com.sendbird.android.internal.caching.sync.MessageSyncTargetTsParams
import com.sendbird.android.internal.caching.sync.MessageSyncTrigger
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.channel.InternalGroupChannelHandler
import com.sendbird.android.internal.handler.TokenDataSource
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.LoadSource
import com.sendbird.android.internal.message.MessageManager
import com.sendbird.android.internal.message.MessageRepository
import com.sendbird.android.internal.message.SortedMessageList
import com.sendbird.android.internal.stats.LocalCacheEvent
import com.sendbird.android.internal.stats.LocalCacheEventMeasuredOn
import com.sendbird.android.internal.stats.LocalCacheEventStat
import com.sendbird.android.internal.stats.LocalCacheStat
import com.sendbird.android.internal.stats.StatCollectorManager
import com.sendbird.android.internal.utils.AtomicLongEx
import com.sendbird.android.internal.utils.CancelableExecutorService
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.internal.utils.TimeoutScheduler
import com.sendbird.android.internal.utils.filterMapToSentMessages
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.internal.utils.submitIfEnabled
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.ReplyType
import com.sendbird.android.params.GapCheckParams
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.user.MemberState
import com.sendbird.android.user.MutedState
import com.sendbird.android.user.RestrictionInfo
import com.sendbird.android.user.User
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference

/**
 * Represents a scrollable group of messages to a [BaseChannel] instance.
 *
 *
 * The [SortedMessageList] contains the loaded [BaseMessage] objects sorted by their creation time.
 */
sealed class BaseMessageCollection<T : BaseChannel>(
    context: SendbirdContext,
    manager: ChannelManager,
    private val messageManager: MessageManager,
    handler: (Any?) -> Unit,
    type: String,
    channel: T,
    private val params: MessageListParams,
    private val startingPoint: Long,
    private val prefetchMessagesOnReconnect: Boolean,
    private val statsCollectorManager: StatCollectorManager
) : BaseCollection(context, manager, handler, type) {
    /**
     * Receiver of all collection events, set through `set_baseChannelMessageCollectionHandler`;
     * `cleanUp` sets it to null, and `notifyCacheUpsertResults` returns early while it is null.
     */
    private var _baseChannelMessageCollectionHandler: BaseMessageCollectionHandler<T, *, *>? = null

    /**
     * Marks `_hasPrevious == false` as unconfirmed. It is set when a non-continuous load or a
     * failed initial API load leaves `_hasPrevious` false. `loadPrevious` then calls
     * `confirmHasPrevious` to ask the server once more. `confirmHasPrevious` and
     * `fillPreviousAndNextBlocking` clear it.
     */
    internal var isDirtyHasPrevious: Boolean = false

    /**
     * Change-log token: `requestChangeLogs` reads it and invalidates it through its
     * `TokenDataSource`, and each successful change-log result replaces it.
     */
    private var lastSyncedToken: String? = null

    /**
     * Recorded by `initialize` and attached to every `LocalCacheEventStat`; marked volatile
     * because the stats are built on worker threads.
     */
    @Volatile
    private var messageCollectionInitPolicy: MessageCollectionInitPolicy? =
        null

    /**
     * At most one pending mute-expiry timer; `createTimeoutScheduler` stops the previous one
     * before storing a new one.
     */
    private var timeoutScheduler: TimeoutScheduler? = null

    /**
     * Replaced with the server copy in `refreshChannelBlocking`; `isCurrentChannel` and every
     * notification read the channel from here.
     */
    @get:VisibleForTesting
    internal var _channel: T = channel
        private set

    /**
     * Random per instance and sent with each local-cache stat, so events from the same collection
     * can be grouped.
     */
    private val collectionId: String = UUID.randomUUID().toString()

    private val className: String by lazy { this::class.java.simpleName }

    /**
     * Performs every cache and API load used below: initial load, previous/next pages, gap checks
     * and change logs.
     */
    internal val repository = MessageRepository(context, _channel, params, manager, messageManager)
    /**
     * Sort direction follows `params.reverse`. `oldestMessage` and `latestMessage` give the ends
     * of the window by time whatever the order.
     */
    private val cachedMessages = SortedMessageList(if (params.reverse) SortOrder.DESC else SortOrder.ASC)
    /**
     * Serial worker for initialization, `loadNext`/`loadPrevious`, mute checks, change checks and
     * parent lookups, so these never overlap one another.
     */
    internal val worker = CancelableExecutorService.newSingleThreadExecutor("mc-w")
    /**
     * The three gap workers each run one kind of background fill, so a long fill never blocks
     * user-driven loads on `worker`; `cleanUp` stops all of them.
     */
    private val fillNextGapWorker = CancelableExecutorService.newSingleThreadExecutor("mc-ngap")
    private val fillPreviousGapWorker = CancelableExecutorService.newSingleThreadExecutor("mc-pgap")
    private val hugeGapDetectWorker = CancelableExecutorService.newSingleThreadExecutor("mc-hgap")

    /**
     * False only when the collection opens at the newest end. For example, a `startingPoint` of
     * `Long.MAX_VALUE` gives false, and any other value gives true until a load decides otherwise.
     * While it is true, real-time new messages are not inserted (see `onMessageAdded`).
     */
    @Volatile
    private var _hasNext = startingPoint != Long.MAX_VALUE

    /**
     * Assumed true until a load finds fewer older messages than requested.
     */
    @Volatile
    private var _hasPrevious = true

    /**
     * Lower bound of the time range known to match the server. A starting point of 0 leaves it at
     * `Long.MAX_VALUE`, meaning nothing is synced yet; otherwise it starts at the starting point.
     * Later it moves only downward through `setIfSmaller`, except in `initialize`.
     */
    private val oldestSyncedTs: AtomicLongEx = AtomicLongEx(Long.MAX_VALUE).apply {
        set(if (startingPoint != 0L) startingPoint else Long.MAX_VALUE)
    }
    /**
     * Upper bound of the synced range: 0 for a `Long.MAX_VALUE` starting point, otherwise the
     * starting point. With a starting point of 1000, both bounds start at 1000, an empty range at
     * that point. Later it grows through `setIfBigger`.
     */
    private val latestSyncedTs: AtomicLongEx = AtomicLongEx(0).apply {
        set(if (startingPoint == Long.MAX_VALUE) 0 else startingPoint)
    }

    /**
     * Mute events for the current user, or for everyone, trigger a re-read of the current user's
     * muted info. Per-user events for other users are ignored by comparing with
     * `context.currentUser`.
     */
    internal val internalGroupChannelHandler: InternalGroupChannelHandler = object : InternalGroupChannelHandler("BaseMessageCollection") {
        override fun onUserMuted(channel: GroupChannel, user: User) {
            if (user == context.currentUser) {
                Logger.i("++ user muted current user: $channel, $user")
                checkMutedInfo(MutedState.MUTED)
            }
        }

        override fun onUserUnmuted(channel: GroupChannel, user: User) {
            if (user == context.currentUser) {
                Logger.i("++ user unmuted current user: $channel, $user")
                checkMutedInfo(MutedState.UNMUTED)
            }
        }

        override fun onAllUserMuted(channel: GroupChannel) {
            Logger.i("++ all user muted current channel: $channel")
            checkMutedInfo(MutedState.MUTED)
        }

        override fun onAllUserUnmuted(channel: GroupChannel) {
            Logger.i("++ all user unmuted current channel: $channel")
            checkMutedInfo(MutedState.UNMUTED)
        }
    }

    /**
     * The collection is CREATED until `initialize`. With the local cache on, the constructor
     * queues a back sync from the starting point when there is no cached chunk, or when the
     * starting point lies after the chunk's `latestTs`. For example, a chunk ending at 5000 and a
     * starting point of `Long.MAX_VALUE` triggers a sync. The last-accessed time is updated
     * whether or not the cache is used.
     */
    init {
        collectionLifecycle = CollectionLifecycle.CREATED

        worker.submitIfEnabled {
            if (context.useLocalCache) {
                val channelBlocking = try {
                    channelManager.getChannelBlocking(_channel.channelType, true, _channel.url, true)
                } catch (e: SendbirdException) {
                    Logger.dev("get channel failed: $e")
                    null
                }
                val messageChunk = channelBlocking?.eitherGroupOrFeed { groupChannel -> groupChannel.messageChunk }
                Logger.d("startingPoint: $startingPoint, messageChunk: $messageChunk")
                if (messageChunk == null || startingPoint > messageChunk.latestTs) {
                    runBackSync(MessageSyncLoopParams(_channel, MessageSyncTrigger.CONSTRUCTOR, startingPoint))
                }
            }
            manager.channelCacheManager.updateMessageCollectionLastAccessedAt(_channel.url)
        }
    }

    /**
     * Orders by `createdAt`, negated for reverse lists, so pending and failed lists come out in
     * the same direction as `cachedMessages`. For example, a=10 and b=20 gives a negative result
     * normally and a positive one when reversed.
     */
    private val comparator = Comparator<BaseMessage> { a, b ->
        val cmp = a.createdAt.compareTo(b.createdAt)

        if (params.reverse) -cmp else cmp
    }

    internal fun getCachedMessages(): SortedMessageList = cachedMessages

    /**
     * Returns an empty list until the cache phase of `initialize` has finished; afterwards it
     * returns the result of `copyToList`.
     */
    fun getSucceededMessages(): List<BaseMessage> {
        if (!collectionLifecycle.initializeCache()) {
            Logger.w("Collection is not initialized.")
            return emptyList()
        }
        return cachedMessages.copyToList()
    }

    /**
     * Reports false before the cache phase of initialization is done, even though `_hasNext` may
     * already be true.
     */
    val hasNext: Boolean
        get() {
            if (!collectionLifecycle.initializeCache()) {
                Logger.w("Collection is not initialized.")
                return false
            }
            return _hasNext
        }

    /**
     * Same rule as `hasNext`: false until the cache phase of initialization is done, then
     * `_hasPrevious`.
     */
    fun getHasPrevious(): Boolean {
        if (!collectionLifecycle.initializeCache()) {
            Logger.w("Collection is not initialized.")
            return false
        }
        return _hasPrevious
    }

    fun getStartingPoint(): Long = startingPoint

    /**
     * Each stat carries the channel URL, starting point, cache size limit, init policy and cache
     * flag, so events can be told apart per collection.
     */
    private fun appendLocalCacheEventStat(measuredOn: LocalCacheEventMeasuredOn, event: LocalCacheEvent) {
        Logger.dev("appendLocalCacheEventStat(measuredOn: $measuredOn, event: $event)")
        statsCollectorManager.append(
            LocalCacheEventStat(
                _channel.url,
                startingPoint,
                measuredOn,
                event,
                context.initParams.localCacheConfig.maxSize,
                messageCollectionInitPolicy,
                context.useLocalCache,
                collectionId
            )
        )
    }

    /**
     * Only group channels are handled. On the worker, this reloads the channel and asks the server
     * for the current user's muted info. For an expected MUTED state with time remaining, it
     * schedules a later UNMUTED check. For an expected UNMUTED state, it clears the local muted
     * flag and reports the unmute.
     */
    private fun checkMutedInfo(expectedMutedState: MutedState) {
        Logger.d("checkMuted. expectedMutedState: $expectedMutedState")

        val currentChannel = _channel
        if (currentChannel !is GroupChannel) return

        worker.submitIfEnabled {
            val channelBlocking = try {
                channelManager.getChannelBlocking(_channel.channelType, true, _channel.url, true)
            } catch (e: SendbirdException) {
                Logger.dev("get channel failed: $e")
                null
            }
            // Stops silently when the channel cannot be loaded.
            val groupChannel = channelBlocking as GroupChannel? ?: return@submitIfEnabled

            val mutedInfo = try {
                groupChannel.getMyMutedInfoBlocking()
            } catch (e: SendbirdException) {
                Logger.dev(e)
                null
            }
            Logger.dev("mutedResult: $mutedInfo, isActive: ${context.isActive}")

            // A timed mute re-checks after the remaining time plus the 1000 ms that
            // `createTimeoutScheduler` adds. For example, 30000 ms remaining fires after 31000 ms.
            // A permanent mute, with remaining duration 0 or less, schedules nothing.
            if (expectedMutedState == MutedState.MUTED) {
                if (mutedInfo != null && mutedInfo.isMuted && mutedInfo.remainingDuration > 0L) {
                    createTimeoutScheduler(
                        mutedInfo.remainingDuration,
                        TimeoutScheduler.TimeoutEventHandler { checkMutedInfo(MutedState.UNMUTED) }
                    )
                }
            } else if (mutedInfo == null || !mutedInfo.isMuted) {
                // Updates the channel captured before the task, then stores the freshly loaded
                // channel; the handler is told only while the app is active.
                context.currentUser?.let { currentChannel.updateMutedState(it, false) }
                channelManager.upsertChannel(groupChannel)
                if (context.isActive) {
                    context.currentUser?.let {
                        notifyChannelUpdated(CollectionEventSource.EVENT_USER_UNMUTED, EventDetail.OnUserUnmuted(it))
                    }
                }
            }
        }
    }

    /**
     * Runs only when `_hasPrevious` is false and marked dirty. It asks the server for exactly one
     * message strictly older than the oldest cached one. If one exists, older history is there. On
     * any failure it returns with both flags unchanged, so a later `loadPrevious` retries.
     */
    @WorkerThread
    private fun confirmHasPrevious() {
        Logger.dev("confirmHasPrevious(). hasPrevious: $_hasPrevious, isUnsafe: $isDirtyHasPrevious, cachedMessages.oldestMessage=${cachedMessages.oldestMessage?.summarizedToString()}")
        if (_hasPrevious || !isDirtyHasPrevious) return

        val oldestMessage = cachedMessages.oldestMessage ?: return
        val channel = try {
            channelManager.getChannelBlocking(_channel.channelType, true, _channel.url, true)
        } catch (e: SendbirdException) {
            Logger.dev("get channel failed: $e")
            null
        } ?: return

        val hasPrevious = try {
            // Works on a clone so the collection's own page sizes stay untouched.
            val checkParams = params.clone().apply {
                previousResultSize = 1
                nextResultSize = 0
                inclusive = false
            }
            messageManager.getMessagesBlocking(channel, Either.Right(oldestMessage.createdAt), checkParams)
                .messages.firstOrNull() != null
        } catch (e: SendbirdException) {
            Logger.dev("confirmHasPrevious() api exception. $e")
            return
        } catch (e: Throwable) {
            Logger.dev("confirmHasPrevious() exception. $e")
            return
        }
        _hasPrevious = hasPrevious
        isDirtyHasPrevious = false
        Logger.dev("confirmHasPrevious() done. hasPrevious=$_hasPrevious")
    }

    /**
     * Does nothing unless live. Otherwise, on the worker and only when the channel loads as a
     * group or feed channel, it first requests change logs for already-loaded messages and then
     * checks for a gap after the window.
     */
    fun checkChanges() {
        if (isLive.not()) {
            return
        }
        worker.submitIfEnabled {
            val channelBlocking = try {
                channelManager.getChannelBlocking(_channel.channelType, true, _channel.url, true)
            } catch (e: SendbirdException) {
                Logger.dev("get channel failed: $e")
                null
            }
            channelBlocking?.eitherGroupOrFeed { _ ->
                requestChangeLogs()
                internalCheckHugeGapAndFillGap()
            }
        }
    }

    /**
     * Replaces any pending timer. The delay is the given timeout plus 1000 ms, and `once()` fires
     * it a single time, routed through `onTimeoutHandlerFired`.
     */
    internal fun createTimeoutScheduler(timeout: Long, handler: TimeoutScheduler.TimeoutEventHandler) {
        Logger.d("createTimeoutScheduler. timeout: $timeout, previous: $timeoutScheduler")

        timeoutScheduler?.stop(true)
        timeoutScheduler = TimeoutScheduler(
            "bmc-auh",
            timeout + 1000,
            TimeoutScheduler.TimeoutEventHandler { onTimeoutHandlerFired(handler) }
        ).also { it.once() }
    }

    /**
     * Called on disconnect, channel deletion, cleanup and when a mute is lifted without a
     * duration.
     */
    internal fun stopTimeoutScheduler() {
        Logger.d("stopTimeoutScheduler. $timeoutScheduler")

        timeoutScheduler?.stop(true)
        timeoutScheduler = null
    }

    override fun onAuthenticating(fromReconnect: Boolean) {
        Logger.i(">> BaseMessageCollection::onAuthenticating(), fromReconnect$fromReconnect")
    }

    /**
     * Without reconnect prefetch, `_hasNext` is forced true: messages sent while disconnected may
     * lie past the window, and real-time additions must stay off until a load confirms the end.
     * `checkChanges` then syncs.
     */
    override fun onAuthenticated() {
        Logger.i(">> BaseMessageCollection::onAuthenticated()")
        Logger.d("prefetchMessagesOnReconnect: $prefetchMessagesOnReconnect, hasNext: $_hasNext")

        if (prefetchMessagesOnReconnect.not()) {
            _hasNext = true
        }
        checkChanges()
    }

    /**
     * The mute-expiry timer is stopped on every disconnect, logout or not.
     */
    override fun onDisconnected(logout: Boolean) {
        Logger.i(">> BaseMessageCollection::onDisconnected(), logout: $logout")
        stopTimeoutScheduler()
    }

    /**
     * Clears the field before running the handler, so a later stop does not touch a timer that
     * already fired.
     */
    private fun onTimeoutHandlerFired(handler: TimeoutScheduler.TimeoutEventHandler) {
        Logger.dev("timeout handler timed out")
        timeoutScheduler = null
        handler.onTimeout(null)
    }

    /**
     * Read through the `TokenDataSource` built in `requestChangeLogs`.
     */
    internal fun getLastSyncedToken(): String? = lastSyncedToken

    /**
     * Set to null when the change-log request invalidates the token.
     */
    internal fun setLastSyncedToken(token: String?) {
        lastSyncedToken = token
    }

    internal fun set_baseChannelMessageCollectionHandler(handler: BaseMessageCollectionHandler<T, *, *>?) {
        _baseChannelMessageCollectionHandler = handler
    }

    /**
     * Handles the deletion of the given channel.
     *
     * @param channel The deleted channel
     */
    @AnyThread
    override fun onChannelDeleted(collectionEventSource: CollectionEventSource, eventDetail: EventDetail, channel: BaseChannel) {
        // Routes to the URL-based overload, which does the current-channel filtering.
        onChannelDeleted(collectionEventSource, eventDetail, channel.url, channel.channelType)
    }

    @AnyThread
    override fun onChannelDeleted(collectionEventSource: CollectionEventSource, eventDetail: EventDetail, channelUrl: String, channelType: ChannelType) {
        Logger.d(">> ${className}::onChannelDeleted() source=$collectionEventSource, detail=$eventDetail")

        // Deletions of other channels are ignored.
        if (!isCurrentChannel(channelUrl)) {
            return
        }

        // Stops the mute timer first, then `notifyChannelDeleted` also deletes the channel from
        // the local cache.
        stopTimeoutScheduler()
        notifyChannelDeleted(collectionEventSource, eventDetail, channelUrl)
    }

    @AnyThread
    override fun onChannelUpdated(collectionEventSource: CollectionEventSource, eventDetail: EventDetail, channel: BaseChannel) {
        Logger.d(">> ${className}::onChannelUpdated() source=$collectionEventSource, detail: $eventDetail")

        // Updates for other channels are ignored; the handler receives the collection's own
        // `_channel`, not the argument.
        if (isCurrentChannel(channel.url)) {
            notifyChannelUpdated(collectionEventSource, eventDetail)
        }
    }

    @AnyThread
    override fun onChannelsUpdated(collectionEventSource: CollectionEventSource, eventDetail: EventDetail, channels: List<BaseChannel>) {
        Logger.d(">> ${className}::onChannelsUpdated() source=$collectionEventSource, detail: $eventDetail")

        // One notification at most, however many entries in the batch match the current channel.
        channels.firstOrNull { isCurrentChannel(it.url) }?.let {
            notifyChannelUpdated(collectionEventSource, eventDetail)
        }
    }

    @AnyThread
    override fun onMessageAdded(collectionEventSource: CollectionEventSource, channel: BaseChannel, message: BaseMessage) {
        Logger.i(">> ${className}::onMessageAdded($collectionEventSource, ${channel.url}, ${message.summarizedToString()}). currentChannel: ${_channel.url}, hasNext: $_hasNext")

        // Added only when the newest end is loaded. While `_hasNext` is true, a new message would
        // sit past unloaded history, so it is left for `loadNext` or a gap fill to fetch.
        if (isCurrentChannel(channel.url) && !_hasNext) {
            val results = upsertMessagesToCache(collectionEventSource, listOf(message))
            notifyCacheUpsertResults(results)
        }
    }

    @AnyThread
    override fun onMessageDeleted(collectionEventSource: CollectionEventSource, channel: BaseChannel, messageId: Long) {
        Logger.d(">> $className::onMessageDeleted($collectionEventSource, ${channel.url}, $messageId). currentChannel: ${_channel.url}")

        // `removeByMessageId` returns the removed message, so nothing is reported for ids that
        // were not in the window.
        if (isCurrentChannel(channel.url)) {
            cachedMessages.removeByMessageId(messageId)?.let {
                notifyMessagesDeleted(collectionEventSource, listOf(it), true)
            }
        }
    }

    @AnyThread
    override fun onMessagesUpdated(collectionEventSource: CollectionEventSource, channel: BaseChannel, messages: List<BaseMessage>) {
        Logger.d(">> $className::onMessageUpdated($collectionEventSource, ${channel.url}, ${messages.map { it.summarizedToString() }}). currentChannel: ${_channel.url}")

        // Each message is classified as add, update, delete or none against the current window
        // before the results are reported.
        if (isCurrentChannel(channel.url)) {
            val results = upsertMessagesToCache(collectionEventSource, messages)
            notifyCacheUpsertResults(results)
        }
    }

    /**
     * Reported as an update with a local source, so it reaches the handler even before the
     * collection is live once initialization has started.
     */
    fun handleLocalMessageCancelled(canceledMessage: BaseMessage) {
        if (isCurrentChannel(canceledMessage.channelUrl).not()) {
            return
        }

        notifyMessagesUpdated(CollectionEventSource.LOCAL_MESSAGE_CANCELED, listOf(canceledMessage))
    }

    /**
     * Works on a clone of the upserted message and stops when the clone is null. It drops results
     * for other channels, results of type NOTHING, and messages outside the list params. It then
     * maps each upsert type to one notification.
     */
    internal fun handleLocalMessageUpserted(upsertResult: MessageUpsertResult) {
        Logger.d("onLocalMessageUpserted($upsertResult)")
        val clonedMessage = BaseMessage.clone(upsertResult.upsertedMessage) ?: return
        val deletedMessage = upsertResult.deletedMessage

        if (isCurrentChannel(clonedMessage.channelUrl).not()) {
            Logger.d("doesn't belong to current channel. current: ${_channel.url}, upserted channel: ${clonedMessage.channelUrl}")
            return
        }

        if (upsertResult.type == MessageUpsertResult.UpsertType.NOTHING) {
            Logger.dev("result type NOTHING")
            return
        }

        if (!params.belongsTo(clonedMessage)) {
            Logger.d("message(${clonedMessage.summarizedToString()}) doesn't belong to param")
            return
        }

        when (upsertResult.type) {
            MessageUpsertResult.UpsertType.PENDING_CREATED -> {
                // A pending reply first needs its parent attached, which may need a cache read, so
                // it takes the asynchronous path.
                if (clonedMessage.parentMessageId > 0L) {
                    Logger.dev("messageId: ${clonedMessage.messageId}, parentMessageId: ${clonedMessage.parentMessageId}")
                    applyParentMessageAndNotify(clonedMessage)
                } else {
                    notifyMessagesAdded(CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED, listOf(clonedMessage), true)
                }
            }
            MessageUpsertResult.UpsertType.PENDING_TO_FAILED -> {
                // The failure is reported only when the upsert removed the pending copy
                // (`deletedMessage` not null).
                if (deletedMessage != null) {
                    notifyMessagesUpdated(CollectionEventSource.LOCAL_MESSAGE_FAILED, listOf(clonedMessage))
                }
            }
            MessageUpsertResult.UpsertType.FAILED_TO_PENDING -> {
                notifyMessagesUpdated(CollectionEventSource.LOCAL_MESSAGE_RESEND_STARTED, listOf(clonedMessage))
            }
            MessageUpsertResult.UpsertType.PENDING_TO_SUCCEEDED,
            MessageUpsertResult.UpsertType.FAILED_TO_SUCCEEDED -> {
                // At the newest end, the sent message enters the window and is reported as
                // updated, replacing the pending copy in the UI. Otherwise the sent message lies
                // beyond the window, so only the removed pending copy is reported as deleted.
                if (!_hasNext) {
                    val insertedMessages = cachedMessages.insertAllIfNotExist(listOf(clonedMessage))
                    if (insertedMessages.isNotEmpty()) {
                        notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, insertedMessages)
                    }
                } else if (deletedMessage != null) {
                    notifyMessagesDeleted(CollectionEventSource.EVENT_MESSAGE_SENT, listOf(deletedMessage), true)
                }
            }
            MessageUpsertResult.UpsertType.TRANSLATED -> {
                // Translations are reported only for messages already in the window.
                if (cachedMessages.updateIfExist(clonedMessage)) {
                    notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_UPDATED, listOf(clonedMessage))
                }
            }
            else -> {
                // no-op
            }
        }
    }

    // Resolves the parent message from memory or the local cache before notifying the child message.
    private fun applyParentMessageAndNotify(childMessage: BaseMessage) {
        // Runs on the worker so the possible database read stays off the caller's thread. The
        // parent is looked up in memory first, then in the local cache when enabled. The child is
        // reported even when no parent is found.
        worker.submitIfEnabled {
            var parentMessage = cachedMessages.get(childMessage.parentMessageId)
            Logger.dev("parent from mem: ${parentMessage?.message}")
            if (parentMessage == null && context.useLocalCache) {
                parentMessage = channelManager.channelCacheManager.loadMessage(childMessage.channelUrl, childMessage.parentMessageId)
                Logger.dev("parent from db: ${parentMessage?.message}")
            }
            if (parentMessage != null) {
                childMessage.applyParentMessage(parentMessage)
            }
            this@BaseMessageCollection.runOnThreadOption {
                notifyMessagesAdded(CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED, listOf(childMessage))
            }
        }
    }

    /**
     * Removes window messages older than the channel's message offset timestamp, which applies
     * only to group or feed channels, and reports them as deleted.
     */
    fun handleMessageOffsetTimestampChanged(channel: BaseChannel) {
        if (!isCurrentChannel(channel.url)) {
            return
        }
        channel.eitherGroupOrFeed { groupChannel ->
            Logger.d("onMessageOffsetTimestampChanged. offset: ${groupChannel.messageOffsetTimestamp}")
            val deletedMessages = getCachedMessages().removeAllBefore(groupChannel.messageOffsetTimestamp)

            notifyMessagesDeleted(CollectionEventSource.EVENT_CHANNEL_CHANGED, deletedMessages)
        }
    }

    /**
     * An update acknowledgement takes the same path as a real-time update.
     */
    fun handleMessageUpdateAckReceived(channel: BaseChannel, message: BaseMessage) {
        if (!isCurrentChannel(channel.url)) {
            return
        }

        onMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_UPDATED, channel, listOf(message))
    }

    /**
     * A timed restriction schedules a re-check for when it should expire. A null restriction, or
     * one with no remaining time, cancels any pending check.
     */
    override fun onCurrentUserMuteChanged(restrictionInfo: RestrictionInfo?) {
        Logger.d("onCurrentUserMuteChanged. restrictionInfo: $restrictionInfo")

        if (restrictionInfo != null && restrictionInfo.remainingDuration > 0L) {
            createTimeoutScheduler(
                restrictionInfo.remainingDuration,
                TimeoutScheduler.TimeoutEventHandler { checkMutedInfo(MutedState.UNMUTED) }
            )
        } else {
            stopTimeoutScheduler()
        }
    }

    /**
     * Synchronized so two callers cannot both pass the lifecycle checks. A disposed or already
     * started collection answers both callbacks with an error. Otherwise the lifecycle moves to
     * INITIALIZE_STARTED and the two-phase load runs on the worker: first the cache
     * (`onCacheResult`), then the API (`onApiResult`).
     */
    @Synchronized
    fun initialize(initPolicy: MessageCollectionInitPolicy, handler: MessageCollectionInitHandler?) {
        Logger.d(">> $className::init(), startingPoint=$startingPoint")

        if (isDisposed) {
            handler.runOnThreadOption {
                it.onCacheResult(null, SendbirdException("Collection has been disposed.", 800600))
                it.onApiResult(null, SendbirdException("Collection has been disposed.", 800600))
            }
            return
        }

        if (collectionLifecycle.initializeStarted()) {
            handler.runOnThreadOption {
                it.onCacheResult(null, SendbirdException("$className is already initialized.", 800100))
                it.onApiResult(null, SendbirdException("$className is already initialized.", 800100))
            }
            return
        }

        messageCollectionInitPolicy = initPolicy
        collectionLifecycle = CollectionLifecycle.INITIALIZE_STARTED

        statsCollectorManager.append(
            LocalCacheStat(
                context.useLocalCache,
                LocalCacheStat.CollectionInterfaceStat(
                    useMessageCollection = true,
                    messageInitPolicy = initPolicy
                )
            )
        )
        worker.submitIfEnabled {
            // Checked again on the worker, because the cache phase may already have completed by
            // the time this task runs.
            if (collectionLifecycle.initializeCache()) {
                handler.runOnThreadOption {
                    it.onCacheResult(null, SendbirdException("$className is already initialized.", 800100))
                    it.onApiResult(null, SendbirdException("$className is already initialized.", 800100))
                }
                return@submitIfEnabled
            }

            val startingPoint = startingPoint
            // Resets both flags and empties the window, so this load starts from the same state as
            // a new collection.
            _hasPrevious = true
            _hasNext = startingPoint != Long.MAX_VALUE
            cachedMessages.clear()

            // Loads from the local cache first.
            val cacheError = AtomicReference<SendbirdException>()
            var cachedList: List<BaseMessage> = emptyList()
            try {
                if (isDisposed) {
                    throw SendbirdException("Collection has been disposed.", 800600)
                }
                // Cache phase: messages around the starting point are put into the window as they
                // are.
                cachedList = repository.loadPreviousAndNextFromCache(startingPoint, false).messages
                Logger.dev("initialize::cachedList size: ${cachedList.size}")
                cachedMessages.addAll(cachedList)
            } catch (e: Exception) {
                Logger.w(e)
                cacheError.set(SendbirdException(e))
            } finally {
                // The lifecycle advances even when the cache load fails, so the getters start
                // answering. The handler receives either the error or a copy of the window.
                collectionLifecycle = CollectionLifecycle.INITIALIZED_CACHE
                this@BaseMessageCollection.runOnThreadOption {
                    val exception = cacheError.get()
                    if (exception != null) {
                        handler?.onCacheResult(null, exception)
                    } else {
                        handler?.onCacheResult(cachedMessages.copyToList(), null)
                    }
                }
            }

            // Then loads from the API.
            val apiResult = AtomicReference<LoadResult>()
            val apiError = AtomicReference<SendbirdException>()
            try {
                if (isDisposed) {
                    throw SendbirdException("Collection has been disposed.", 800600)
                }
                val result = repository.loadPreviousAndNextWithoutCache(startingPoint, _hasNext)
                val messagesResult = result.messagesResult
                Logger.d("initialize::api result: ${messagesResult.messages}, policy: $initPolicy")

                // Compared as sets, so order does not matter. For example, cache ids {1,2,3}
                // against API ids {1,2,3} gives a hit, and {1,2,4} gives a miss.
                val cachedIds = cachedList.mapTo(LinkedHashSet()) { it.messageId }
                val apiIds = messagesResult.messages.mapTo(LinkedHashSet()) { it.messageId }
                val measuredOn = LocalCacheEventMeasuredOn.INITIAL_LOAD
                appendLocalCacheEventStat(measuredOn, if (cachedIds == apiIds) LocalCacheEvent.CACHE_HIT else LocalCacheEvent.CACHE_MISS)
                when (initPolicy) {
                    MessageCollectionInitPolicy.CACHE_AND_REPLACE_BY_API -> {
                        // With replace-by-API, the cached messages are dropped, so only API
                        // messages remain and all of them count as added.
                        cachedMessages.clear()
                        appendLocalCacheEventStat(measuredOn, LocalCacheEvent.CACHE_FETCH)
                    }
                    else -> {
                    }
                }

                // Messages that just went from pending or failed to succeeded are taken out of the
                // added list; `filterMapToSentMessages` reports them separately as sent.
                val addedMessages = excludeLocalUpdatedMessages(cachedMessages.insertAllIfNotExist(messagesResult.messages), result.upsertResults)
                apiResult.set(LoadResult(addedMessages, result.upsertResults.filterMapToSentMessages()))
                Logger.dev("params size: [${params.previousResultSize},${params.nextResultSize}]")
                Logger.d("count before/after: [${cachedMessages.getCountBefore(startingPoint, false)} / ${cachedMessages.getCountAfter(startingPoint, false)}]")
                // Count-based. With `previousResultSize` 40, finding 40 messages before the
                // starting point keeps `_hasPrevious` true, while 39 makes it false.
                _hasPrevious = cachedMessages.getCountBefore(startingPoint, false) >= params.previousResultSize
                val countAfter = cachedMessages.getCountAfter(startingPoint, false)
                // The server's `hasNext` wins; the count after the starting point is only a
                // fallback when the server gives none.
                _hasNext = messagesResult.hasNext ?: run {
                    Logger.d("manual hasNext")
                    countAfter >= params.nextResultSize
                }
                Logger.d("++ hasPrevious=$_hasPrevious, hasNext=$_hasNext")

                // At the newest end, any messages cached after the latest loaded one are appended
                // too, so the window reaches the end of local data.
                if (!_hasNext) {
                    val latestTs = cachedMessages.latestMessage?.createdAt ?: 0L
                    val cachedUntilEnd = repository.loadNextFromCacheUntilEnd(latestTs)
                    val insertedMessages = cachedMessages.insertAllIfNotExist(cachedUntilEnd)
                    if (insertedMessages.isNotEmpty()) {
                        apiResult.get().messages.addAll(insertedMessages)
                    }
                    Logger.d("-- list size = ${insertedMessages.size}")
                }

                // An empty window leaves the synced range as it was. The `finally` block still
                // runs.
                if (cachedMessages.size() == 0) {
                    return@submitIfEnabled
                }
                // Set directly rather than only widened, since the window now matches the server
                // around the starting point.
                cachedMessages.oldestMessage?.let { oldestSyncedTs.set(it.createdAt) }
                cachedMessages.latestMessage?.let { latestSyncedTs.set(it.createdAt) }
            } catch (e: Exception) {
                Logger.d("Failed from api: ${e.message}")
                // On API failure, the cached messages are kept. The synced range covers them only
                // when the stored chunk contains them all. Otherwise the range collapses to the
                // newest message (starting point `Long.MAX_VALUE`) or the oldest (starting point
                // 0); other starting points keep their initial range.
                if (cachedMessages.size() > 0) {
                    val cachedCopy = cachedMessages.copyToList()
                    val channelBlocking = try {
                        channelManager.getChannelBlocking(_channel.channelType, true, _channel.url, true)
                    } catch (e1: SendbirdException) {
                        Logger.dev("get channel failed: $e1")
                        null
                    }
                    val messageChunk = channelBlocking?.eitherGroupOrFeed { groupChannel -> groupChannel.messageChunk }

                    if (messageChunk != null && messageChunk.contains(cachedCopy)) {
                        Logger.dev("expanding syncedTs")
                        cachedMessages.oldestMessage?.let { oldestSyncedTs.set(it.createdAt) }
                        cachedMessages.latestMessage?.let { latestSyncedTs.set(it.createdAt) }
                    } else {
                        val startingPointValue = this.startingPoint
                        if (startingPointValue == Long.MAX_VALUE) {
                            Logger.dev("setting syncedTs to latest message[${cachedMessages.latestMessage?.createdAt}]. (sp=Long.MAX_VALUE)")
                            cachedMessages.latestMessage?.let {
                                latestSyncedTs.set(it.createdAt)
                                oldestSyncedTs.set(it.createdAt)
                            }
                        } else if (startingPointValue == 0L) {
                            Logger.dev("setting syncedTs to oldest message[${cachedMessages.oldestMessage?.createdAt}]. (sp=0)")
                            cachedMessages.oldestMessage?.let {
                                latestSyncedTs.set(it.createdAt)
                                oldestSyncedTs.set(it.createdAt)
                            }
                        }
                        // `_hasPrevious` stays true after the reset unless something set it false,
                        // so the dirty flag marks a false value that came without server
                        // confirmation.
                        if (!_hasPrevious) {
                            isDirtyHasPrevious = true
                        }
                    }
                }
                apiError.set(SendbirdException(e))
            } finally {
                // Runs on success and failure alike. The handler gets the API result, and change
                // logs and a channel refresh follow; the refresh may report the channel as
                // deleted.
                collectionLifecycle = CollectionLifecycle.INITIALIZED
                this@BaseMessageCollection.runOnThreadOption {
                    val exception = apiError.get()
                    if (exception != null) {
                        handler?.onApiResult(null, exception)
                    } else {
                        handler?.onApiResult(apiResult.get()?.messages ?: emptyList(), null)
                    }
                }
                requestChangeLogs()
                refreshChannelBlocking(CollectionEventSource.CHANNEL_REFRESH, EventDetail.ChannelRefresh)
            }
        }
    }

    /**
     * On the huge-gap worker, and only while live, this compares the window with the synced range.
     * An empty window gets a full reload. A window fully inside the synced range only prefetches
     * newer messages. Anything else asks the repository whether the gap is too large to fill; if
     * so, the handler is told and nothing else happens.
     */
    @VisibleForTesting
    internal fun internalCheckHugeGapAndFillGap() {
        Logger.d("internalCheckHugeGapAndFillGap(). cachedMessages size=${cachedMessages.size()}, hasNext: $_hasNext, prefetchMessagesOnReconnect: $prefetchMessagesOnReconnect")

        if (hugeGapDetectWorker.isEnabled && isLive) {
            hugeGapDetectWorker.submitIfEnabled {
                try {
                    throwIfNotLive()
                } catch (e: SendbirdException) {
                    return@submitIfEnabled
                }

                if (cachedMessages.size() <= 0) {
                    fillPreviousAndNextBlocking()
                    return@submitIfEnabled
                }

                val oldestSynced = oldestSyncedTs.get()
                val latestSynced = latestSyncedTs.get()
                val oldestCachedTs = cachedMessages.oldestMessage!!.createdAt
                // When `_hasNext` is false the window already reaches the newest end, so
                // `Long.MAX_VALUE` stands for "no upper bound".
                val latestCachedTs = if (_hasNext) cachedMessages.latestMessage!!.createdAt else Long.MAX_VALUE

                // Example: synced range 100..900, window 100..900 and `_hasNext` true count as
                // synced, and only a prefetch from 900 runs.
                if (_hasNext && oldestSynced <= oldestCachedTs && latestSynced >= latestCachedTs) {
                    Logger.d("internalCheckHugeGapAndFillGap(). messages synced. prefetching")
                    if (prefetchMessagesOnReconnect) {
                        fillNextGap(true, latestSynced, latestCachedTs)
                    }
                    return@submitIfEnabled
                }

                try {
                    // Sends both ends of the window and synced range, plus how many window
                    // messages lie before the oldest and after the latest synced time.
                    val gapCheckParams = GapCheckParams(
                        _channel.url,
                        _channel.channelType,
                        oldestCachedTs,
                        oldestSynced,
                        cachedMessages.getCountBefore(oldestSynced, true),
                        latestSynced,
                        latestCachedTs,
                        cachedMessages.getCountAfter(latestSynced, true)
                    )
                    val (hugeGap, gapCheckResult) = repository.checkHugeGap(gapCheckParams)
                    Logger.dev("internalCheckHugeGapAndFillGap(). hugeGap: $hugeGap, hasMore: [${gapCheckResult?.prevHasMore}, ${gapCheckResult?.nextHasMore}]")
                    Logger.dev("size: [${gapCheckResult?.prevMessages?.size}, ${gapCheckResult?.nextMessages?.size}]")
                    appendLocalCacheEventStat(LocalCacheEventMeasuredOn.GAP_CHECK, LocalCacheEvent.CACHE_FETCH)

                    if (hugeGap) {
                        this@BaseMessageCollection.runOnThreadOption { notifyHugeGapDetected() }
                        return@submitIfEnabled
                    }
                    if (gapCheckResult == null) {
                        return@submitIfEnabled
                    }

                    if (gapCheckResult.prevMessages.isNotEmpty()) {
                        // The synced range is only widened, with the oldest previous message and
                        // the newest next message returned by the check.
                        oldestSyncedTs.setIfSmaller(gapCheckResult.prevMessages.getOldestTsIfSorted())
                    }
                    if (gapCheckResult.nextMessages.isNotEmpty()) {
                        latestSyncedTs.setIfBigger(gapCheckResult.nextMessages.getLatestTsIfSorted())
                    }

                    val fetchedMessages = ArrayList<BaseMessage>()
                    fetchedMessages.addAll(gapCheckResult.nextMessages)
                    fetchedMessages.addAll(gapCheckResult.prevMessages)
                    if (fetchedMessages.isNotEmpty()) {
                        val addedMessages = excludeLocalUpdatedMessages(cachedMessages.insertAllIfNotExist(fetchedMessages), gapCheckResult.upsertResults)
                        if (addedMessages.isNotEmpty()) {
                            this@BaseMessageCollection.runOnThreadOption {
                                notifyMessagesAdded(CollectionEventSource.MESSAGE_FILL, addedMessages)
                            }
                        }
                        val sentMessages = gapCheckResult.upsertResults.filterMapToSentMessages()
                        if (sentMessages.isNotEmpty()) {
                            this@BaseMessageCollection.runOnThreadOption {
                                notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, sentMessages)
                            }
                        }
                    }

                    // Fills forward while the server reports more; with prefetch enabled it also
                    // fills when there is no more, then as a prefetch.
                    if (gapCheckResult.nextHasMore || prefetchMessagesOnReconnect) {
                        fillNextGap(!gapCheckResult.nextHasMore, latestSyncedTs.get(), latestCachedTs)
                    }
                    // Fills backward from the synced lower bound toward the oldest window message.
                    if (gapCheckResult.prevHasMore) {
                        fillPreviousGap(oldestCachedTs, oldestSyncedTs.get())
                    }
                } catch (e: SendbirdException) {
                    Logger.dev("hugegap exception: ${Log.getStackTraceString(e)}")
                    Logger.dev("Manually filling gap.")
                    // When the gap check fails, it falls back to filling both sides, forward only
                    // when prefetch is enabled.
                    if (prefetchMessagesOnReconnect) {
                        fillNextGap(true, latestSyncedTs.get(), latestCachedTs)
                    }
                    fillPreviousGap(oldestCachedTs, oldestSyncedTs.get())
                }
            }
        }
    }

    // Retries the initial load up to three times when there are no cached messages.
    @WorkerThread
    private fun fillPreviousAndNextBlocking() {
        // Only a load that throws leaves `messages` null and repeats the loop, up to 3 attempts; a
        // successful empty load ends it. For example, two failures and then a success stop after
        // the third attempt.
        val baseTs = startingPoint
        Logger.d("fillPreviousAndNextBlocking(). baseTs: $baseTs")
        var messages: List<BaseMessage>? = null
        var retryCount = 0
        do {
            try {
                val result = repository.loadPreviousAndNextWithoutCache(baseTs, _hasNext)
                appendLocalCacheEventStat(LocalCacheEventMeasuredOn.GAP_CHECK, LocalCacheEvent.CACHE_FETCH)
                Logger.d("fillPreviousAndNextBlocking(). messages result: ${result.messagesResult}")
                val loadedMessages = result.messagesResult.messages
                messages = loadedMessages

                if (loadedMessages.isNotEmpty()) {
                    val oldestTs = loadedMessages.getOldestTsIfSorted()
                    val latestTs = loadedMessages.getLatestTsIfSorted()
                    Logger.dev("fillPreviousAndNextBlocking(). oldestTS: $oldestTs, latestTs: $latestTs")
                    oldestSyncedTs.setIfSmaller(oldestTs)
                    latestSyncedTs.setIfBigger(latestTs)
                    val addedMessages = excludeLocalUpdatedMessages(cachedMessages.insertAllIfNotExist(loadedMessages), result.upsertResults)
                    // Same count rule as in `initialize`, measured from the starting point.
                    _hasPrevious = cachedMessages.getCountBefore(baseTs, false) >= params.previousResultSize

                    if (prefetchMessagesOnReconnect) {
                        // At the newest end, the prefetch call passes `_hasNext == false`, so
                        // `fillNextGap` does not run as a single prefetch. It pages 100 at a time
                        // from the latest message with no upper bound.
                        if (!_hasNext) {
                            cachedMessages.latestMessage?.let {
                                fillNextGap(true, it.createdAt, Long.MAX_VALUE)
                            }
                        }
                    } else {
                        // Without prefetch, the server's `hasNext` wins. The count fallback is
                        // used only while `_hasNext` is still true, so it can only turn `_hasNext`
                        // off.
                        val hasNext = result.messagesResult.hasNext
                        if (hasNext != null) {
                            _hasNext = hasNext
                        } else if (_hasNext) {
                            Logger.d("manual hasNext")
                            _hasNext = cachedMessages.getCountAfter(baseTs, false) >= params.nextResultSize
                        }
                    }

                    if (addedMessages.isNotEmpty()) {
                        this@BaseMessageCollection.runOnThreadOption {
                            notifyMessagesAdded(CollectionEventSource.MESSAGE_FILL, addedMessages)
                        }
                    }
                    val sentMessages = result.upsertResults.filterMapToSentMessages()
                    if (sentMessages.isNotEmpty()) {
                        this@BaseMessageCollection.runOnThreadOption {
                            notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, sentMessages)
                        }
                    }
                } else {
                    // An empty result around the starting point means there is nothing older or
                    // newer to load.
                    _hasPrevious = false
                    _hasNext = false
                }
                // Cleared after any successful load, empty or not, because the flags above came
                // from the server.
                isDirtyHasPrevious = false
            } catch (e: Exception) {
                Logger.dev(e)
                retryCount++
            }
            Logger.dev("++ results size=${messages?.size ?: -1}, retry count=$retryCount")
        } while (messages == null && retryCount < 3)
    }

    /**
     * Reported only while live; the handler decides how to deal with the gap.
     */
    private fun notifyHugeGapDetected() {
        if (!isLive) {
            return
        }
        _baseChannelMessageCollectionHandler.runOnThreadOption {
            it.onHugeGapDetected()
        }
    }

    /**
     * Checks the lifecycle immediately, and again on the worker because disposal may happen in
     * between. It deletes the failed messages from the local cache and returns the deleted
     * entries. Any error is wrapped in a `SendbirdException` for the handler.
     */
    fun removeFailedMessages(failedMessages: List<BaseMessage>, handler: RemoveFailedMessagesHandler?) {
        Logger.d(">> $className::removeFailedMessages(). size: ${failedMessages.size}. lifecycle: $collectionLifecycle")
        try {
            throwIfNotInitializeStarted()
        } catch (e: SendbirdException) {
            handler.runOnThreadOption {
                it.onResult(null, e)
            }
            return
        }

        worker.submitIfEnabled {
            try {
                throwIfNotInitializeStarted()
                val deleted = channelManager.channelCacheManager.deleteFailedMessages(_channel, failedMessages)
                Logger.dev(">> $className::removeFailedMessages(). deleted: ${deleted.size}")
                handler.runOnThreadOption {
                    it.onResult(deleted, null)
                }
            } catch (e: Exception) {
                handler.runOnThreadOption {
                    it.onResult(null, SendbirdException(e))
                }
            }
        }
    }

    /**
     * Same path as cleanup, but without an authentication failure, so the post-dispose sync runs.
     */
    open fun dispose() {
        Logger.i(">> $className::dispose()")

        cleanUp(false)
    }

    /**
     * Holds `lifecycleLock` so cleanup does not interleave with lifecycle changes. It reads
     * whether initialization finished before `super.cleanUp` runs, stops the timer, drops the
     * handler, shuts down all workers, disposes the repository and clears both paging flags.
     */
    override fun cleanUp(isAuthenticationFailed: Boolean) {
        synchronized(lifecycleLock) {
            val hasBeenInitialized = collectionLifecycle.initializeDone()
            Logger.dev(">> $className::cleanUp($isAuthenticationFailed). hasBeenInitialized: $hasBeenInitialized")

            super.cleanUp(isAuthenticationFailed)

            stopTimeoutScheduler()

            _baseChannelMessageCollectionHandler = null

            worker.shutdownNow()
            fillNextGapWorker.shutdownNow()
            fillPreviousGapWorker.shutdownNow()
            hugeGapDetectWorker.shutdownNow()
            repository.dispose()

            _hasNext = false
            _hasPrevious = false

            // The collection's own workers are already stopped, so a fresh executor runs the
            // post-dispose job. `shutdown()` still lets that submitted task finish.
            if (!isAuthenticationFailed) {
                val executor = Executors.newSingleThreadExecutor()
                executor.submitIfEnabled {
                    runPostDisposeJobs(hasBeenInitialized)
                }
                executor.shutdown()
            }
        }
    }

    // Extends or creates the message chunk up to the latest loaded message after disposal.
    private fun runPostDisposeJobs(hasBeenInitialized: Boolean) {
        Logger.d(">> $className::runPostDisposeJobs($hasBeenInitialized)")
        // Only with the local cache on and a completed initialization. With no chunk, a new one is
        // built from the newest window message. When the chunk ends earlier, it is extended up to
        // that message; for example, a chunk ending at 5000 and a newest message at 7000 extend to
        // 7000.
        if (context.useLocalCache && hasBeenInitialized) {
            Logger.d("Message count: ${cachedMessages.size()}, Oldest message: ${cachedMessages.oldestMessage?.summarizedToString()}, latest message: ${cachedMessages.latestMessage?.summarizedToString()}")
            val latestMessage = cachedMessages.latestMessage
            if (latestMessage != null) {
                val latestTs = latestMessage.createdAt
                val channel = try {
                    channelManager.getChannelBlocking(_channel.channelType, true, _channel.url, true)
                } catch (e: SendbirdException) {
                    Logger.dev("get channel failed: $e")
                    null
                }
                if (channel != null) {
                    val messageChunk = channel.eitherGroupOrFeed { groupChannel -> groupChannel.messageChunk }
                    Logger.d("Previous chunk: $messageChunk. latest messages ts : $latestTs")
                    if (messageChunk == null) {
                        Logger.d("Didn't have chunk. create new chunk from $latestTs")
                        runBackSync(MessageSyncLoopParams(channel, MessageSyncTrigger.DISPOSE, latestTs))
                    } else if (latestTs > messageChunk.latestTs) {
                        Logger.d("Extend chunk to $latestTs")
                        runBackSync(MessageSyncTargetTsParams(channel, MessageSyncTrigger.DISPOSE, -1L, latestTs))
                    }
                }
            }
        }
        // The last-accessed time is updated in every case.
        channelManager.channelCacheManager.updateMessageCollectionLastAccessedAt(_channel.url)
    }

    private fun runBackSync(params: MessageSyncParams) {
        Logger.d("runBackSync: $params")
        // The back-sync stat is appended from the callback passed to `run`.
        channelManager.channelCacheManager.messageSyncManager.run(params) {
            appendLocalCacheEventStat(LocalCacheEventMeasuredOn.BACK_SYNC, LocalCacheEvent.CACHE_FETCH)
        }
    }

    @WorkerThread
    @Throws(SendbirdException::class)
    abstract fun refreshChannelByApiBlocking(): T

    /**
     * Replaces `_channel` with the server copy. Only error codes in `channelDeletedErrorCodes` are
     * reported as a deletion; other errors are logged and ignored. A group or feed channel whose
     * member state is NONE is also reported as deleted. A muted user gets a mute-expiry check
     * scheduled.
     */
    @WorkerThread
    private fun refreshChannelBlocking(collectionEventSource: CollectionEventSource, detail: EventDetail) {
        Logger.d("refreshChannel. $collectionEventSource")
        try {
            _channel = refreshChannelByApiBlocking()
        } catch (e: SendbirdException) {
            Logger.dev(">> $className::refreshChannel(). e: ${e.code}")

            if (SendbirdError.channelDeletedErrorCodes.contains(e.code)) {
                notifyChannelDeleted(collectionEventSource, detail, _channel.url)
            }
            return
        }

        _channel.eitherGroupOrFeed { groupChannel ->
            if (groupChannel.myMemberState == MemberState.NONE) {
                notifyChannelDeleted(collectionEventSource, detail, groupChannel.url)
            } else {
                notifyChannelUpdated(collectionEventSource, detail)

                if (groupChannel.myMutedState == MutedState.MUTED) {
                    checkMutedInfo(MutedState.MUTED)
                }
            }
        }
    }

    /**
     * On its own worker, pages forward from `oldestTs`. It stops when a page comes from a
     * non-continuous source, when `shouldFillMore` says the target is reached, or on the first
     * exception, which is logged. Each page widens `latestSyncedTs`, updates `_hasNext` and
     * reports added and sent messages.
     */
    @VisibleForTesting
    internal fun fillNextGap(isPrefetch: Boolean, oldestTs: Long, targetTs: Long) {
        Logger.d(">> $className::fillNextGap(). isPrefetch: $isPrefetch, oldestTs=$oldestTs, targetTs=$targetTs, hasNext: $_hasNext")

        if (!fillNextGapWorker.isEnabled) {
            return
        }

        // Computed at call time. A single prefetch page happens only when the caller asked for a
        // prefetch and newer messages are still expected.
        val prefetchOnce = isPrefetch && _hasNext
        fillNextGapWorker.submitIfEnabled {
            var baseTs = oldestTs
            try {
                do {
                    val messages = ArrayList<BaseMessage>()
                    val upsertResults = ArrayList<MessageUpsertResult>()
                    // For example, with `nextResultSize` 20, a single prefetch asks for 20; any
                    // other fill pages 100 at a time.
                    val resultSize = if (prefetchOnce) params.nextResultSize else 100
                    val result = repository.loadNext(baseTs, resultSize, _hasNext)
                    val messagesResult = result.messagesResult
                    Logger.d(">> $className::fillNextGap(). fillNextGap source: ${result.source}, continuous: ${result.source.isContinuous}, size: ${result.messagesResult}")

                    if (!result.source.isContinuous) {
                        Logger.d(">> $className::fillNextGap() not continuous. stopping.")
                        return@submitIfEnabled
                    }
                    if (result.source == LoadSource.Api) {
                        appendLocalCacheEventStat(LocalCacheEventMeasuredOn.GAP_CHECK, LocalCacheEvent.CACHE_FETCH)
                    }

                    messages.addAll(excludeLocalUpdatedMessages(messagesResult.messages, result.upsertResults))
                    upsertResults.addAll(result.upsertResults)

                    val hasNext = result.messagesResult.hasNext
                    if (hasNext != null) {
                        _hasNext = hasNext
                    } else if (_hasNext) {
                        Logger.d("manual hasNext in fillNextGap")
                        // Fallback when the server gives no `hasNext`: a full page (for example
                        // 100 of 100, not counting messages at `baseTs`) means more may follow.
                        _hasNext = params.countExceptSameTsMessages(messagesResult.messages, baseTs) >= resultSize
                    }

                    // The next page starts from the newest message of this page, and the synced
                    // range grows to it.
                    baseTs = messages.getLatestTsIfSorted()
                    latestSyncedTs.setIfBigger(baseTs)
                    val shouldLoadMore = !prefetchOnce && messages.shouldFillMore(resultSize, targetTs)
                    Logger.d("fillNextGap. prefetchOnce: $prefetchOnce baseTs: $baseTs, targetTs: $targetTs, shouldLoadMore: $shouldLoadMore")

                    val addedMessages = excludeLocalUpdatedMessages(cachedMessages.insertAllIfNotExist(messages), upsertResults)
                    if (addedMessages.isNotEmpty()) {
                        this@BaseMessageCollection.runOnThreadOption {
                            notifyMessagesAdded(CollectionEventSource.MESSAGE_FILL, addedMessages)
                        }
                    }
                    val sentMessages = upsertResults.filterMapToSentMessages()
                    if (sentMessages.isNotEmpty()) {
                        this@BaseMessageCollection.runOnThreadOption {
                            notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, sentMessages)
                        }
                    }
                } while (shouldLoadMore)
            } catch (e: Exception) {
                Logger.dev(e)
            }
        }
    }

    /**
     * Loads previous messages starting from [latestTs] back toward [oldestTs].
     *
     * @param oldestTs
     * @param latestTs
     */
    private fun fillPreviousGap(oldestTs: Long, latestTs: Long) {
        Logger.d(">> $className::fillPreviousGap(). oldestTs=$oldestTs, latestTs=$latestTs")
        if (!fillPreviousGapWorker.isEnabled) {
            return
        }

        // Equal bounds mean there is nothing between them to fetch.
        if (oldestTs == latestTs) {
            Logger.d(">> $className::fillPreviousGap(). oldestTs is same as latestTs. stopping.")
            return
        }
        fillPreviousGapWorker.submitIfEnabled {
            // Pages backward from `latestTs` in steps of 100 until `shouldFillMore` says
            // `oldestTs` is reached, a source is non-continuous, or a load throws.
            var baseTs = latestTs
            try {
                do {
                    val messages = ArrayList<BaseMessage>()
                    val upsertResults = ArrayList<MessageUpsertResult>()
                    val result = repository.loadPrevious(baseTs, 100)
                    val messagesResult = result.messagesResult
                    Logger.d(">> $className::fillPreviousGap(). fillPreviousGap source: ${result.source}, continuous: ${result.source.isContinuous}, size: ${result.messagesResult}")

                    if (!result.source.isContinuous) {
                        Logger.d(">> $className::fillPreviousGap() not continuous. stopping.")
                        return@submitIfEnabled
                    }
                    if (result.source == LoadSource.Api) {
                        appendLocalCacheEventStat(LocalCacheEventMeasuredOn.GAP_CHECK, LocalCacheEvent.CACHE_FETCH)
                    }

                    messages.addAll(messagesResult.messages)
                    upsertResults.addAll(result.upsertResults)

                    val shouldLoadMore = messages.shouldFillMore(100, oldestTs)
                    // On the last page, a short page ends the older history; for example, 37
                    // messages makes `_hasPrevious` false. This step never sets it back to true.
                    if (!shouldLoadMore && _hasPrevious) {
                        _hasPrevious = messages.size >= 100
                        Logger.d("hasPrevious: $_hasPrevious, prevSize: ${messages.size}, param size: ${params.previousResultSize}")
                    }
                    if (messages.isNotEmpty()) {
                        // The next page starts at the oldest message of this page, and the synced
                        // range widens to it.
                        baseTs = messages.getOldestTsIfSorted()
                        oldestSyncedTs.setIfSmaller(baseTs)
                    }

                    val addedMessages = excludeLocalUpdatedMessages(cachedMessages.insertAllIfNotExist(messages), upsertResults)
                    if (addedMessages.isNotEmpty()) {
                        this@BaseMessageCollection.runOnThreadOption {
                            notifyMessagesAdded(CollectionEventSource.MESSAGE_FILL, addedMessages)
                        }
                    }
                    val sentMessages = upsertResults.filterMapToSentMessages()
                    if (sentMessages.isNotEmpty()) {
                        this@BaseMessageCollection.runOnThreadOption {
                            notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, sentMessages)
                        }
                    }
                } while (shouldLoadMore)
            } catch (e: Exception) {
                Logger.dev(e)
            }
        }
    }

    /**
     * On success, it stores the new token, classifies and applies the updated messages, removes
     * deleted ids from the window and reports the combined result. A failure is ignored and the
     * token stays as it was.
     */
    private fun handleChangeLogsResult(result: Either<MessageChangeLogsResult, SendbirdException>) {
        when (result) {
            is Either.Left -> {
                result.value.let {
                    lastSyncedToken = it.token

                    val upsertResults = upsertMessagesToCache(CollectionEventSource.MESSAGE_CHANGELOG, it.updatedMessages)
                    upsertResults.addDeletedMessages(cachedMessages.removeAllByMessageId(it.deletedMessageIds))

                    notifyCacheUpsertResults(upsertResults)
                }
            }

            is Either.Right -> {
                // no-op
            }
        }
    }

    /**
     * Runs on the worker only when `hasNext` is true and the collection is live. Otherwise the
     * handler gets an error or an empty list, depending on the lifecycle. The next page is loaded
     * from the newest window message, or from the synced upper bound when the window is empty.
     */
    fun loadNext(handler: BaseMessagesHandler?) {
        Logger.d(">> $className::loadNext(). hasNext: $_hasNext, isLive: $isLive")
        if (this.hasNext && isLive) {
            this.worker.submitIfEnabled {
                val error = AtomicReference<SendbirdException>()
                val loadResult = AtomicReference<LoadResult>()
                try {
                    throwIfNotLive()
                    if (!this.hasNext) {
                        loadResult.set(LoadResult())
                        return@submitIfEnabled
                    }

                    val latestMessage = cachedMessages.latestMessage
                    // No gap means the newest window message is inside the synced range. An empty
                    // window counts as no gap through `Long.MIN_VALUE`. For example, newest 800
                    // with synced 900 is fine; 950 with synced 900 is not, and then the synced
                    // range is not extended.
                    val hasNoGap = (latestMessage?.createdAt ?: Long.MIN_VALUE) <= latestSyncedTs.get()
                    val ts = latestMessage?.createdAt ?: latestSyncedTs.get()
                    Logger.d(">> $className::loadNext(). latestMessage: ${latestMessage?.messageId}, hasNoGap: $hasNoGap, ts: $ts")

                    val result = repository.loadNext(ts, hasNext = _hasNext)
                    val measuredOn = LocalCacheEventMeasuredOn.LOAD_NEXT
                    appendLocalCacheEventStat(measuredOn, if (result.isCacheHit) LocalCacheEvent.CACHE_HIT else LocalCacheEvent.CACHE_MISS)
                    // A cache miss that still extended the stored chunk is also recorded as a
                    // fetch.
                    if (!result.isCacheHit && result.isChunkExtended) {
                        appendLocalCacheEventStat(measuredOn, LocalCacheEvent.CACHE_FETCH)
                    }

                    val messagesResult = result.messagesResult
                    val addedMessages = excludeLocalUpdatedMessages(cachedMessages.insertAllIfNotExist(messagesResult.messages), result.upsertResults)
                    loadResult.set(LoadResult(addedMessages, result.upsertResults.filterMapToSentMessages()))

                    val source = result.source
                    val count = params.countExceptSameTsMessages(messagesResult.messages, ts)
                    Logger.dev(">> $className::loadNext() result: $messagesResult. params size: ${params.nextResultSize}, count : $count")

                    val prevHasNext = _hasNext
                    // The server's `hasNext` wins; otherwise the count of new messages, not
                    // counting those at `ts`, is compared with `nextResultSize`.
                    _hasNext = messagesResult.hasNext ?: run {
                        Logger.d("manual hasNext")
                        count >= params.nextResultSize
                    }
                    Logger.d(">> $className::loadNext(). source: $source, messages: $messagesResult, messageCount: $count, prevHasNext: $prevHasNext, hasNext: $_hasNext")

                    // On the call that reaches the newest end, cached messages after the window
                    // are appended to both the window and this call's result.
                    if (prevHasNext && !_hasNext) {
                        val latestTs = cachedMessages.latestMessage?.createdAt
                        if (latestTs != null) {
                            val cachedUntilEnd = repository.loadNextFromCacheUntilEnd(latestTs)
                            val insertedMessages = cachedMessages.insertAllIfNotExist(cachedUntilEnd)
                            if (insertedMessages.isNotEmpty()) {
                                loadResult.get().messages.addAll(insertedMessages)
                            }
                            Logger.d("-- list size = ${insertedMessages.size}")
                        }
                    }

                    Logger.d("source=$source, hasNoGap=$hasNoGap")
                    if (source.isContinuous && hasNoGap) {
                        cachedMessages.latestMessage?.let { latestSyncedTs.setIfBigger(it.createdAt) }
                    }
                    Logger.d("cached latest=${cachedMessages.latestMessage?.createdAt}, syncedLatest=${latestSyncedTs.get()}")
                } catch (e: Exception) {
                    error.set(SendbirdException(e))
                } finally {
                    this@BaseMessageCollection.runOnThreadOption {
                        val exception = error.get()
                        if (exception != null) {
                            handler?.onResult(null, exception)
                        } else {
                            handler?.onResult(loadResult.get()?.messages ?: emptyList(), null)
                        }
                    }
                }
            }
        } else {
            // Not initialized, or still loading, gives one error and disposed gives another. Any
            // other state answers with an empty list.
            handler.runOnThreadOption {
                when (collectionLifecycle) {
                    CollectionLifecycle.CREATED,
                    CollectionLifecycle.INITIALIZE_STARTED,
                    CollectionLifecycle.INITIALIZED_CACHE
                    -> it.onResult(null, SendbirdException("Collection has not been initialized.", 800100))
                    CollectionLifecycle.DISPOSED
                    -> it.onResult(null, SendbirdException("Collection has been disposed.", 800600))
                    else
                    -> it.onResult(emptyList(), null)
                }
            }
        }
    }

    fun loadPrevious(handler: BaseMessagesHandler?) {
        Logger.d(">> $className::loadPrevious(). hasPrevious: $_hasPrevious, unsafe: $isDirtyHasPrevious, isLive: $isLive")

        // Also proceeds when `_hasPrevious` is false but dirty, so the server can be asked whether
        // older messages exist.
        if ((getHasPrevious() || isDirtyHasPrevious) && isLive) {
            worker.submitIfEnabled {
                val error = AtomicReference<SendbirdException>()
                val loadResult = AtomicReference<LoadResult>()
                try {
                    throwIfNotLive()
                    if (!getHasPrevious()) {
                        if (isDirtyHasPrevious) {
                            confirmHasPrevious()
                        }
                        if (!getHasPrevious()) {
                            loadResult.set(LoadResult())
                            return@submitIfEnabled
                        }
                    }

                    val oldestMessage = cachedMessages.oldestMessage
                    // No gap means the oldest window message is not older than `oldestSyncedTs`.
                    // An empty window counts as no gap through `Long.MAX_VALUE`.
                    val hasNoGap = (oldestMessage?.createdAt ?: Long.MAX_VALUE) >= oldestSyncedTs.get()
                    val ts = oldestMessage?.createdAt ?: oldestSyncedTs.get()
                    Logger.d(">> $className::loadPrevious(). oldestMessage: ${oldestMessage?.messageId}, hasNoGap: $hasNoGap, ts: $ts")

                    val result = repository.loadPrevious(ts)
                    val messagesResult = result.messagesResult
                    val source = result.source
                    val count = params.countExceptSameTsMessages(messagesResult.messages, ts)
                    Logger.dev(">> $className::loadPrevious(). params size: ${params.previousResultSize}, count : $count")

                    val prevHasPrevious = _hasPrevious
                    // Count-based only. With `previousResultSize` 30, 30 older messages keep
                    // `_hasPrevious` true and 12 end it.
                    _hasPrevious = count >= params.previousResultSize
                    Logger.d(">> $className::loadPrevious(). source: $source, messages: ${messagesResult.messages.size}, messageCount: $count, hasPrevious: $_hasPrevious")

                    val addedMessages = excludeLocalUpdatedMessages(cachedMessages.insertAllIfNotExist(messagesResult.messages), result.upsertResults)
                    loadResult.set(LoadResult(addedMessages, result.upsertResults.filterMapToSentMessages()))

                    val measuredOn = LocalCacheEventMeasuredOn.LOAD_PREV
                    appendLocalCacheEventStat(measuredOn, if (result.isCacheHit) LocalCacheEvent.CACHE_HIT else LocalCacheEvent.CACHE_MISS)
                    if (!result.isCacheHit && result.isChunkExtended) {
                        appendLocalCacheEventStat(measuredOn, LocalCacheEvent.CACHE_FETCH)
                    }

                    // A drop to false that came from a non-continuous source is not trusted; the
                    // dirty flag makes the next call confirm it with the server.
                    if (prevHasPrevious && !_hasPrevious && !source.isContinuous) {
                        isDirtyHasPrevious = true
                    }

                    Logger.d("source=$source, hasNoGap=$hasNoGap")
                    if (source.isContinuous && hasNoGap) {
                        cachedMessages.oldestMessage?.let { oldestSyncedTs.setIfSmaller(it.createdAt) }
                    }
                } catch (e: Exception) {
                    error.set(SendbirdException(e))
                } finally {
                    this@BaseMessageCollection.runOnThreadOption {
                        val exception = error.get()
                        if (exception != null) {
                            handler?.onResult(null, exception)
                        } else {
                            handler?.onResult(loadResult.get()?.messages ?: emptyList(), null)
                        }
                    }
                }
            }
        } else {
            handler.runOnThreadOption {
                when (collectionLifecycle) {
                    CollectionLifecycle.CREATED,
                    CollectionLifecycle.INITIALIZE_STARTED,
                    CollectionLifecycle.INITIALIZED_CACHE
                    -> it.onResult(null, SendbirdException("Collection has not been initialized.", 800100))
                    CollectionLifecycle.DISPOSED
                    -> it.onResult(null, SendbirdException("Collection has been disposed.", 800600))
                    else
                    -> it.onResult(emptyList(), null)
                }
            }
        }
    }

    /**
     * Available once initialization has started. It returns the cached pending messages that match
     * the list params, sorted in the collection's direction.
     */
    fun getPendingMessages(): List<BaseMessage> {
        if (!collectionLifecycle.initializeStarted()) {
            Logger.w("Collection is not initialized.")
            return emptyList()
        }

        return channelManager.channelCacheManager
            .loadPendingMessages(_channel)
            .filter { params.belongsTo(it) }
            .sortedWith(comparator)
    }

    /**
     * Same as the pending list, for failed messages.
     */
    fun getFailedMessages(): List<BaseMessage> {
        if (!collectionLifecycle.initializeStarted()) {
            Logger.w("Collection is not initialized.")
            return emptyList()
        }

        return channelManager.channelCacheManager
            .loadFailedMessages(_channel)
            .filter { params.belongsTo(it) }
            .sortedWith(comparator)
    }

    /**
     * Empty lists are dropped. While not live, only local sources get through, and only after
     * initialization has started. The payload filter is applied to the message objects in place
     * before the handler sees them.
     */
    @AnyThread
    fun notifyMessagesUpdated(collectionEventSource: CollectionEventSource, messages: List<BaseMessage>, notifyForSyncDone: Boolean = true) {
        Logger.dev("source: $collectionEventSource, messages: ${messages.size}")
        if (messages.isEmpty()) {
            return
        }

        if (!isLive) {
            if (collectionLifecycle.initializeStarted().not()) {
                return
            } else if (isLocalSource(collectionEventSource).not()) {
                return
            }
            Logger.dev("init started. local source: $collectionEventSource")
        }

        messages.forEach {
            it.filterMessagePayload(params.messagePayloadFilter)
        }

        val channel = _channel
        _baseChannelMessageCollectionHandler.runOnThreadOption {
            it.onMessagesUpdated(collectionEventSource, channel, messages)
        }
        if (notifyForSyncDone && isLocalSource(collectionEventSource)) {
            notifyDataSetChanged()
        }
    }

    @AnyThread
    private fun notifyMessagesAdded(collectionEventSource: CollectionEventSource, messages: List<BaseMessage>, notifyForSyncDone: Boolean = true) {
        Logger.dev("source: $collectionEventSource, messages: ${messages.size}")
        if (messages.isEmpty()) {
            return
        }

        if (!isLive) {
            if (collectionLifecycle.initializeStarted().not() || !isLocalSource(collectionEventSource)) {
                return
            }
            Logger.dev("init started. local source: $collectionEventSource")
        }

        messages.forEach {
            it.filterMessagePayload(params.messagePayloadFilter)
        }

        val channel = _channel
        _baseChannelMessageCollectionHandler.runOnThreadOption {
            it.onMessagesAdded(collectionEventSource, channel, messages)
        }
        if (notifyForSyncDone && isLocalSource(collectionEventSource)) {
            notifyDataSetChanged()
        }
    }

    @AnyThread
    fun notifyChannelUpdated(collectionEventSource: CollectionEventSource, eventDetail: EventDetail) {
        Logger.dev("source: $collectionEventSource, detail: $eventDetail")
        if (!isLive) {
            return
        }

        val channel = _channel
        _baseChannelMessageCollectionHandler.runOnThreadOption {
            it.onChannelUpdated(collectionEventSource, eventDetail, channel)
        }
    }

    @AnyThread
    fun notifyChannelDeleted(collectionEventSource: CollectionEventSource, eventDetail: EventDetail, channelUrl: String) {
        Logger.dev("source: $collectionEventSource, detail: $eventDetail")
        val isPublic = _channel.eitherGroupOrFeed { groupChannel -> groupChannel.isPublic } ?: false
        channelManager.channelCacheManager.deleteChannel(_channel.url, isPublic)

        if (!isLive) {
            return
        }

        _baseChannelMessageCollectionHandler.runOnThreadOption {
            it.onChannelDeleted(collectionEventSource, eventDetail, channelUrl)
        }
    }

    @AnyThread
    private fun notifyMessagesDeleted(collectionEventSource: CollectionEventSource, messages: List<BaseMessage>, notifyForSyncDone: Boolean = true) {
        Logger.dev("source: $collectionEventSource, messages: ${messages.size}")
        if (messages.isEmpty()) {
            return
        }

        if (!isLive) {
            if (collectionLifecycle.initializeStarted().not()) {
                return
            } else if (!isLocalSource(collectionEventSource)) {
                return
            }
            Logger.dev("init started. local source: $collectionEventSource")
        }

        val channel = _channel
        _baseChannelMessageCollectionHandler.runOnThreadOption {
            it.onMessagesDeleted(collectionEventSource, channel, messages)
        }
        if (notifyForSyncDone && isLocalSource(collectionEventSource)) {
            notifyDataSetChanged()
        }
    }

    private fun notifyDataSetChangedExceptLocalSource(collectionEventSource: CollectionEventSource) {
        if (!isLocalSource(collectionEventSource)) {
            notifyDataSetChanged()
        }
    }

    // Hook for whole data set change notifications; currently does nothing.
    private fun notifyDataSetChanged() {
    }

    @AnyThread
    private fun notifyCacheUpsertResults(upsertResults: MessageCacheUpsertResults) {
        Logger.i(">> $className::notifyCacheUpsertResults(). live: $isLive")
        if (_baseChannelMessageCollectionHandler == null) {
            return
        }

        if (!isLive) {
            if (!collectionLifecycle.initializeStarted()) {
                return
            }
            if (!isLocalSource(upsertResults.collectionEventSource)) {
                return
            }
            Logger.dev("init started. local source: ${upsertResults.collectionEventSource}")
        }

        Logger.dev(">> $className::notifyCacheUpsertResults(). context: ${upsertResults.collectionEventSource}, added: ${upsertResults.addedMessages.size}, updated: ${upsertResults.updatedMessages.size}, deleted: ${upsertResults.deletedMessages.size}")

        if (upsertResults.addedMessages.isNotEmpty()) {
            notifyMessagesAdded(upsertResults.collectionEventSource, upsertResults.addedMessages, false)
        }
        if (upsertResults.updatedMessages.isNotEmpty()) {
            notifyMessagesUpdated(upsertResults.collectionEventSource, upsertResults.updatedMessages, false)
        }
        if (upsertResults.deletedMessages.isNotEmpty()) {
            notifyMessagesDeleted(upsertResults.collectionEventSource, upsertResults.deletedMessages, false)
        }

        if (upsertResults.hasChanges()) {
            this.runOnThreadOption {
                notifyDataSetChangedExceptLocalSource(upsertResults.collectionEventSource)
            }
        }
    }

    /**
     * Verifies whether cachedMessages already contains the given message.
     * Returns ADD, UPDATE, DELETE, or NONE based on the verification result.
     *
     * @param message
     * @return
     */
    private fun checkUpdateDeleteType(message: BaseMessage): UpdateAction {
        // With an empty window, only the params decide: a matching message is added, and any other
        // is ignored.
        val belongsTo = params.belongsTo(message)
        if (cachedMessages.isEmpty) {
            return when (belongsTo) {
                true ->
                    UpdateAction.ADD
                false ->
                    UpdateAction.NONE
            }
        }

        val contains = cachedMessages.contains(message)
        Logger.dev("++ contains = $contains, belongsTo = $belongsTo")

        if (belongsTo) {
            val ts = message.createdAt
            val oldestTs = cachedMessages.oldestMessage?.createdAt ?: oldestSyncedTs.get()
            val lastTs = cachedMessages.latestMessage?.createdAt ?: latestSyncedTs.get()

            // A matching message belongs in the window when it falls between its ends, or lies
            // beyond an end with nothing more to load on that side. For example, with a window of
            // 100..500 a message at 300 is added or updated, one at 50 is not while `_hasPrevious`
            // is true, and one at 600 is added when `_hasNext` is false.
            val shouldAdd = ((oldestTs <= ts && ts <= lastTs) || (ts <= oldestTs && !_hasPrevious) || (ts >= lastTs && !_hasNext))

            Logger.dev("shouldAddMessageToView(). message: ${message.summarizedToString()}, oldestMessage: ${cachedMessages.oldestMessage?.summarizedToString()}, oldest/latestTs: [$oldestTs/$lastTs], shouldAdd: $shouldAdd")

            if (shouldAdd) {
                return if (contains) UpdateAction.UPDATE else UpdateAction.ADD
            }
        }

        // Messages that no longer match, or fall outside the window, are removed if present and
        // otherwise ignored.
        return if (contains) UpdateAction.DELETE else UpdateAction.NONE
    }

    /**
     * These four sources describe the user's own pending, failed, cancelled or resent messages;
     * the notify methods let them through even when not live.
     */
    private fun isLocalSource(source: CollectionEventSource): Boolean =
        setOf(
            CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED,
            CollectionEventSource.LOCAL_MESSAGE_FAILED,
            CollectionEventSource.LOCAL_MESSAGE_CANCELED,
            CollectionEventSource.LOCAL_MESSAGE_RESEND_STARTED
        ).contains(source)

    /**
     * Returns a new mutable list without the messages whose upsert turned them from pending or
     * failed into succeeded. `remove` drops the first equal element. Callers may append to the
     * result, as `loadNext` does.
     */
    private fun excludeLocalUpdatedMessages(messages: List<BaseMessage>, upsertResults: List<MessageUpsertResult>): MutableList<BaseMessage> {
        val messagesMutable = messages.toMutableList()

        upsertResults.forEach { (_, message, upsertedType) ->
            if (
                setOf(
                    MessageUpsertResult.UpsertType.PENDING_TO_SUCCEEDED,
                    MessageUpsertResult.UpsertType.FAILED_TO_SUCCEEDED
                ).contains(upsertedType)
            ) {
                messagesMutable.remove(message)
            }
        }

        return messagesMutable
    }

    /**
     * Plain URL equality with the collection's current channel.
     */
    fun isCurrentChannel(channelUrl: String): Boolean = channelUrl == _channel.url

    /**
     * Requests a new token and a [MessageChangeLogsResult] object to get changes not yet synchronized.
     */
    open fun requestChangeLogs() {
        // Only while live. The token comes from `lastSyncedToken`. Without a usable token, the
        // repository can fall back to the oldest window message's time or, when the window is
        // empty, `context.changelogBaseTs`. The result is applied by `handleChangeLogsResult`.
        Logger.d(">> $className::requestChangeLogs()")
        if (isLive.not()) {
            return
        }

        repository.requestMessageChangeLogs(
            object : TokenDataSource {
                override fun getToken(): String? {
                    return this@BaseMessageCollection.getLastSyncedToken()
                }

                override fun invalidateToken() {
                    this@BaseMessageCollection.setLastSyncedToken(null)
                }

                override fun getDefaultTimestamp(): Long {
                    val oldestMessage = getCachedMessages().oldestMessage
                    if (oldestMessage != null) {
                        Logger.dev("oldestMessage=${oldestMessage.messageId}, ts=${oldestMessage.createdAt}")
                        return oldestMessage.createdAt
                    }

                    Logger.dev("changelogBaseTs=${context.changelogBaseTs}")
                    return context.changelogBaseTs
                }
            }
        ) { result -> handleChangeLogsResult(result) }
    }

    @Throws(SendbirdException::class)
    private fun throwIfNotInitializeStarted() {
        // Only DISPOSED and CREATED throw; every other state, including INITIALIZE_STARTED,
        // passes.
        when (collectionLifecycle) {
            CollectionLifecycle.DISPOSED -> throw SendbirdException("Collection has been disposed.", 800600)
            CollectionLifecycle.CREATED -> throw SendbirdException("Collection has not been initialized.", 800100)
            else -> {
                /* no-op */
            }
        }
    }

    /**
     * Classifies each message with `checkUpdateDeleteType` and drops those classed as NONE. For
     * thread replies with parent info, each incoming parent is also applied to its cached
     * children. Children for which `applyParentMessage` returns true join the updates. The window
     * is then changed and the groups returned for notification.
     */
    private fun upsertMessagesToCache(
        collectionEventSource: CollectionEventSource,
        messages: List<BaseMessage>,
    ): MessageCacheUpsertResults {
        Logger.dev("source: $collectionEventSource, messages: ${messages.size}")

        val actionMap = mutableMapOf<UpdateAction, MutableList<BaseMessage>>()

        messages.forEach { message ->
            val type = checkUpdateDeleteType(message)

            actionMap
                .getOrPut(type) { mutableListOf() }
                .add(message)
        }

        val addedMessages = actionMap[UpdateAction.ADD] ?: emptyList()
        val updatedMessages = actionMap[UpdateAction.UPDATE]?.toMutableList() ?: mutableListOf()
        val deletedMessages = actionMap[UpdateAction.DELETE] ?: emptyList()

        if (params.replyType != ReplyType.NONE && params.messagePayloadFilter.includeParentMessageInfo) {
            val parentMessages = messages.filter { it.hasChildMessages() }
            val childMessages = parentMessages
                .flatMap { parentMessage ->
                    Logger.dev("${className}::updateParentMessageInChildMessages(). parentMessage: ${parentMessage.messageId}")

                    cachedMessages
                        .filter { it.parentMessageId == parentMessage.messageId }
                        .filter { it.applyParentMessage(parentMessage) }
                }
            updatedMessages.addAll(childMessages)
        }

        // Applied in a fixed order: inserts, then updates, then removals, each only touching
        // messages that are absent or present as the name says.
        cachedMessages.insertAllIfNotExist(addedMessages)
        cachedMessages.updateAllIfExist(updatedMessages)
        cachedMessages.removeAllIfExist(deletedMessages)

        return MessageCacheUpsertResults(
            collectionEventSource,
            addedMessages,
            updatedMessages,
            deletedMessages
        )
    }
}
