/*
 * Predicate that tells whether a group channel is public, by reading its isPublic flag.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.GroupChannel

internal object NotifyChannelDeletedIsPublic: (GroupChannel) -> Boolean {
    override fun invoke(groupChannel: GroupChannel): Boolean {
        return groupChannel.isPublic
    }
}
