// Stand-in for the Sendbird SDK's GroupChannelSortData (the SDK is not served by any registry): a
// changed channel with what a group channel collection knows when it places it: the last channel it
// shows (the anchor), whether more pages remain, its order, and whether the channel belongs to its
// query and is already shown.
package com.sendbird.android.internal.channel

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.query.GroupChannelListQueryOrder

internal data class GroupChannelSortData(
    val channel: GroupChannel,
    val baseValue: GroupChannel?,
    val hasMore: Boolean,
    val order: GroupChannelListQueryOrder,
    val listEmpty: Boolean,
    private val belongsTo: (GroupChannel) -> Boolean,
    private val contains: (GroupChannel) -> Boolean,
) {
    fun channelBelongsTo(channel: GroupChannel): Boolean = belongsTo(channel)

    fun containsChannel(channel: GroupChannel): Boolean = contains(channel)
}
