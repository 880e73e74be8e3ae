// Stand-in for the Sendbird SDK's GroupChannelListQueryOrder (the SDK is not served by any registry):
// how a group channel list is ordered, with the direction each order sorts in.
package com.sendbird.android.channel.query

import com.sendbird.android.SortOrder

enum class GroupChannelListQueryOrder(val channelSortOrder: SortOrder) {
    CHRONOLOGICAL(SortOrder.DESC),
    LATEST_LAST_MESSAGE(SortOrder.DESC),
    CHANNEL_NAME_ALPHABETICAL(SortOrder.ASC),
}
