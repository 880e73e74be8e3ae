package com.sendbird.android.handler

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.message.ReactionEvent
import com.sendbird.android.message.ThreadInfoUpdateEvent
import com.sendbird.android.user.RestrictedUser
import com.sendbird.android.user.User
import pQ.e_2

/**
 * Every inherited channel event below is overridden with an empty body, so subclasses receive
 * nothing for them unless they override again. onReadStatusUpdated is the only callback added
 * here, and it is typed to FeedChannel.
 */
abstract class FeedChannelHandler : BaseChannelHandler() {
    open fun onReadStatusUpdated(channel: FeedChannel) {}

    @e_2 override fun onUserMuted(channel: BaseChannel, restrictedUser: RestrictedUser) {}
    @e_2 override fun onUserUnmuted(channel: BaseChannel, user: User) {}
    @e_2 override fun onUserBanned(channel: BaseChannel, restrictedUser: RestrictedUser) {}
    @e_2 override fun onUserUnbanned(channel: BaseChannel, user: User) {}
    @e_2 override fun onChannelFrozen(channel: BaseChannel) {}
    @e_2 override fun onChannelUnfrozen(channel: BaseChannel) {}
    @e_2 override fun onMetaDataCreated(channel: BaseChannel, metaDataMap: Map<String, String>) {}
    @e_2 override fun onMetaDataUpdated(channel: BaseChannel, metaDataMap: Map<String, String>) {}
    @e_2 override fun onMetaDataDeleted(channel: BaseChannel, keys: List<String>) {}
    @e_2 override fun onMetaCountersCreated(channel: BaseChannel, metaCounterMap: Map<String, Int>) {}
    @e_2 override fun onMetaCountersUpdated(channel: BaseChannel, metaCounterMap: Map<String, Int>) {}
    @e_2 override fun onMetaCountersDeleted(channel: BaseChannel, keys: List<String>) {}
    @e_2 override fun onOperatorUpdated(channel: BaseChannel) {}
    @e_2 override fun onReactionUpdated(channel: BaseChannel, reactionEvent: ReactionEvent) {}
    @e_2 override fun onThreadInfoUpdated(channel: BaseChannel, threadInfoUpdateEvent: ThreadInfoUpdateEvent) {}
}
