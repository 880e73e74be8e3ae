/*
 * Orders Sendbird group channels the way a channel list query with the given order would, by
 * passing that order and its sort setting to GroupChannel.compareTo.
 */
package app.chat.sort

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.query.GroupChannelListQueryOrder
import java.util.Comparator

internal class ChannelOrderComparator(
    private val order: GroupChannelListQueryOrder
) : Comparator<GroupChannel> {
    override fun compare(channel1: GroupChannel, channel2: GroupChannel): Int {
        return GroupChannel.compareTo(channel1, channel2, order, order.channelSortOrder)
    }
}
