/*
 * Describes which channel event caused a collection update. Singleton objects mark events that
 * carry no extra data, while data classes carry the message, users, metadata or counters the event
 * delivered. Since the class is sealed, a when over it can cover every case without an else
 * branch, and the data classes compare and print by value.
 */
package com.sendbird.android.collection

import com.sendbird.android.message.BaseMessage
import com.sendbird.android.user.RestrictedUser
import com.sendbird.android.user.User

sealed class EventDetail {
    object ChannelChangelogs : EventDetail()

    object ChannelRefresh : EventDetail()

    object OnChannelChanged : EventDetail()

    object OnChannelMemberCountChanged : EventDetail()

    object OnChannelFrozen : EventDetail()

    object OnChannelUnfrozen : EventDetail()

    object OnChannelHidden : EventDetail()

    object OnChannelDeleted : EventDetail()

    object OnOperatorUpdated : EventDetail()

    object OnTypingStatusUpdated : EventDetail()

    object OnDeliveryStatusUpdated : EventDetail()

    object OnReadStatusUpdated : EventDetail()

    object OnPinnedMessageUpdated : EventDetail()

    data class OnMentionReceived(
        val message: BaseMessage
    ) : EventDetail()

    data class OnUserMuted(
        val restrictedUser: RestrictedUser
    ) : EventDetail()

    data class OnUserUnmuted(
        val user: User
    ) : EventDetail()

    data class OnUserBanned(
        val restrictedUser: RestrictedUser
    ) : EventDetail()

    data class OnUserUnbanned(
        val user: User
    ) : EventDetail()

    data class OnMetaDataCreated(
        val metaDataMap: Map<String, String>
    ) : EventDetail()

    data class OnMetaDataUpdated(
        val metaDataMap: Map<String, String>
    ) : EventDetail()

    /**
     * Deletions carry only the removed keys, not their old values, and the same holds for meta
     * counters.
     */
    data class OnMetaDataDeleted(
        val keys: List<String>
    ) : EventDetail()

    data class OnMetaCountersCreated(
        val metaCounterMap: Map<String, Int>
    ) : EventDetail()

    data class OnMetaCountersUpdated(
        val metaCounterMap: Map<String, Int>
    ) : EventDetail()

    data class OnMetaCountersDeleted(
        val keys: List<String>
    ) : EventDetail()

    /**
     * The inviter may be null, and one event can name several invitees.
     */
    data class OnUserReceivedInvitation(
        val inviter: User?,
        val invitees: List<User>
    ) : EventDetail()

    /**
     * A decline names a single invitee, with the inviter again possibly null.
     */
    data class OnUserDeclinedInvitation(
        val inviter: User?,
        val invitee: User
    ) : EventDetail()

    data class OnUserJoined(
        val user: User
    ) : EventDetail()

    data class OnUserLeft(
        val user: User
    ) : EventDetail()
}
