/*
 * A message context that carries its event source and prints with a NotificationContext prefix.
 */
package com.sendbird.android.collection

internal class NotificationContext(
    collectionEventSource: CollectionEventSource,
) : BaseMessageContext(
    collectionEventSource
) {
    override fun toString(): String {
        return "NotificationContext() ${super.toString()}"
    }
}
