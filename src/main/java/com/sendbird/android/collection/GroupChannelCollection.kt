/*
 * Decides how one changed group channel should affect a loaded, sorted channel list: add it,
 * update it in place, remove it, or leave the list alone. The decision depends on whether the
 * channel matches the list's filter and, while more pages remain, whether it sorts at or before
 * the anchor.
 */
package com.sendbird.android.collection

import com.sendbird.android.internal.channel.GroupChannelSortData
import com.sendbird.android.internal.log.Logger

internal fun calculateUpdateAction(data: GroupChannelSortData): UpdateAction {
    val belongsTo = data.channelBelongsTo(data.channel)
    Logger.dev("sortData=$data")
    val baseData = data.baseValue
    // With no anchor, the channel is shown only when every page is loaded. With more pages, a
    // compare result of zero or less means it falls inside the loaded range.
    val shouldAddChannelToView = when {
        baseData == null -> !data.hasMore
        data.hasMore -> {
            val compareToAnchor = data.channel.compareTo(
                baseData.createdAt,
                baseData.lastMessage,
                baseData.name,
                data.order,
                data.order.channelSortOrder
            )
            Logger.dev("compareTo=$compareToAnchor")
            compareToAnchor <= 0
        }
        else -> true
    }
    Logger.dev("++ calculateUpdateAction(). sortData: $data, belongsTo: $belongsTo, shouldAddChannelToView: $shouldAddChannelToView")
    if (data.listEmpty || data.baseValue == null) {
        return if (belongsTo && shouldAddChannelToView) UpdateAction.ADD else UpdateAction.NONE
    }
    val channelInView = data.containsChannel(data.channel)
    return when {
        belongsTo && shouldAddChannelToView -> if (channelInView) UpdateAction.UPDATE else UpdateAction.ADD
        // A listed channel that no longer matches, or now sorts past the anchor, is removed.
        channelInView -> UpdateAction.DELETE
        else -> UpdateAction.NONE
    }
}
