/*
 * Stateless function returning the given group channel's nullable message chunk, with the same
 * body as GroupChannelMessageChunkGetter.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.message.MessageChunk

internal object InitializeGroupChannelMessageChunkGetter : Function1<GroupChannel, MessageChunk?> {
    override fun invoke(it: GroupChannel) = it.messageChunk
}
