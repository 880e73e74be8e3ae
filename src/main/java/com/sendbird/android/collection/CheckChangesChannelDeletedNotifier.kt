/*
 * Callback that reports the captured group channel's URL to the captured collection as deleted,
 * tagged as coming from channel changelogs. The argument passed to invoke is unused.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel

internal class CheckChangesChannelDeletedNotifier(
    private val collection: BaseMessageCollection<BaseChannel>,
    private val groupChannel: GroupChannel
) : Function1<BaseMessageCollection<BaseChannel>, Unit> {
    override fun invoke(it: BaseMessageCollection<BaseChannel>) {
        collection.notifyChannelDeleted(
            CollectionEventSource.CHANNEL_CHANGELOG,
            EventDetail.ChannelChangelogs,
            groupChannel.url
        )
    }
}
