/*
 * A singleton function object that reads a GroupChannel's message chunk, which may be null.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.message.MessageChunk

private object MessageChunkSelector : (GroupChannel) -> MessageChunk? {
    override fun invoke(it: GroupChannel): MessageChunk? = it.messageChunk
}
