/*
 * A predicate that matches messages whose parentMessageId equals the given parent's messageId,
 * selecting the messages that point to it as their parent.
 */
package com.sendbird.android.collection

import com.sendbird.android.message.BaseMessage

private class ParentMessageMatcher(private val parentMessage: BaseMessage) : (BaseMessage) -> Boolean {
    override fun invoke(it: BaseMessage): Boolean = it.parentMessageId == parentMessage.messageId
}
