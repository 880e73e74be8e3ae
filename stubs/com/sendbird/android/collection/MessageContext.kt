// Stand-in for the Sendbird SDK's MessageContext (the SDK is not served by any registry): what caused
// a change of a group channel collection's messages, with their sending status, as the bundled
// NotificationContext is for a feed channel.
package com.sendbird.android.collection

import com.sendbird.android.message.SendingStatus

internal class MessageContext(
    collectionEventSource: CollectionEventSource,
    val messagesSendingStatus: SendingStatus
) : BaseMessageContext(collectionEventSource) {
    override fun toString(): String = "MessageContext(messagesSendingStatus=$messagesSendingStatus) " + super.toString()
}
