/*
 * Completion step for a load-next request, run against a message collection once the shared error
 * and result references have been set. With no error it refreshes the data set, passes the loaded
 * messages to the optional handler, and then logs and reports any messages upserted to the sent
 * state as updates. With an error it only passes that error to the handler, with null messages.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.internal.log.Logger
import java.util.concurrent.atomic.AtomicReference

internal class LoadNextCompletion(
    private val errorRef: AtomicReference<SendbirdException?>,
    private val collection: BaseMessageCollection<BaseChannel>,
    private val handler: BaseMessagesHandler?,
    private val loadResult: AtomicReference<LoadResult>
) : (BaseMessageCollection<BaseChannel>) -> Unit {
    override fun invoke(it: BaseMessageCollection<BaseChannel>) {
        val sendbirdException = errorRef.get()
        if (sendbirdException == null) {
            collection.notifyDataSetChanged()
            handler?.onResult(loadResult.get().messages, null)
            val upsertedToSentMessages = loadResult.get().upsertToSentMessages
            // An empty sent list skips the extra update event.
            if (upsertedToSentMessages.isNotEmpty()) {
                Logger.d("notify updated (SENT)")
                collection.notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, upsertedToSentMessages)
            }
        } else {
            handler?.onResult(null, sendbirdException)
        }
    }
}
