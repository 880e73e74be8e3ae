/*
 * Gives feed channels a channel handler whose callbacks are all empty by default, so a subclass
 * overrides only what it needs. It adds one feed-specific hook and overrides a set of base-class
 * callbacks as deprecated no-ops.
 */
package com.sendbird.android.handler

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.message.ReactionEvent
import com.sendbird.android.message.ThreadInfoUpdateEvent
import com.sendbird.android.user.RestrictedUser
import com.sendbird.android.user.User
import kotlin.Deprecated

abstract class FeedChannelHandler : BaseChannelHandler() {
    /**
     * Feed-specific callback that receives the FeedChannel itself rather than a BaseChannel. The
     * default body does nothing, so subclasses override it only when they want the event.
     */
    open fun onReadStatusUpdated(channel: FeedChannel) {}

    /**
     * These keep the base signatures but are deprecated with an empty message, so code calling
     * them through a FeedChannelHandler type is warned. Their bodies stay empty.
     */
    @Deprecated("") override fun onUserMuted(channel: BaseChannel, restrictedUser: RestrictedUser) {}
    @Deprecated("") override fun onUserUnmuted(channel: BaseChannel, user: User) {}
    @Deprecated("") override fun onUserBanned(channel: BaseChannel, restrictedUser: RestrictedUser) {}
    @Deprecated("") override fun onUserUnbanned(channel: BaseChannel, user: User) {}
    @Deprecated("") override fun onChannelFrozen(channel: BaseChannel) {}
    @Deprecated("") override fun onChannelUnfrozen(channel: BaseChannel) {}
    @Deprecated("") override fun onMetaDataCreated(channel: BaseChannel, metaDataMap: Map<String, String>) {}
    @Deprecated("") override fun onMetaDataUpdated(channel: BaseChannel, metaDataMap: Map<String, String>) {}
    @Deprecated("") override fun onMetaDataDeleted(channel: BaseChannel, keys: List<String>) {}
    @Deprecated("") override fun onMetaCountersCreated(channel: BaseChannel, metaCounterMap: Map<String, Int>) {}
    @Deprecated("") override fun onMetaCountersUpdated(channel: BaseChannel, metaCounterMap: Map<String, Int>) {}
    @Deprecated("") override fun onMetaCountersDeleted(channel: BaseChannel, keys: List<String>) {}
    @Deprecated("") override fun onOperatorUpdated(channel: BaseChannel) {}
    @Deprecated("") override fun onReactionUpdated(channel: BaseChannel, reactionEvent: ReactionEvent) {}
    @Deprecated("") override fun onThreadInfoUpdated(channel: BaseChannel, threadInfoUpdateEvent: ThreadInfoUpdateEvent) {}
}
