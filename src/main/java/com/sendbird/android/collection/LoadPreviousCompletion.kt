/*
 * Completion step for a load-previous request, reading the shared error and result references.
 * With no error it refreshes the data set, gives the loaded messages to the optional handler and
 * then reports any messages upserted to the sent state as updates. With an error the handler gets
 * only that error and null messages.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessagesHandler
import java.util.concurrent.atomic.AtomicReference

internal class LoadPreviousCompletion(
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
            // An empty sent list sends no update event.
            if (upsertedToSentMessages.isNotEmpty()) {
                collection.notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, upsertedToSentMessages)
            }
        } else {
            handler?.onResult(null, sendbirdException)
        }
    }
}
